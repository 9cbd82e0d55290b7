// Stand-in for the image previewer, which is not served here: collects the image and the two
// switches, then opens ImagePreviewActivity.
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private String image;
    private boolean clickClose;
    private boolean downButton;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    /** The picture: a web address or a file path. */
    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    /** Whether a tap on the picture closes the preview. */
    public ImagePreview M(boolean clickClose) {
        this.clickClose = clickClose;
        return this;
    }

    /** Whether the preview shows a button that saves the picture into the Pictures folder. */
    public ImagePreview N(boolean downButton) {
        this.downButton = downButton;
        return this;
    }

    public void start() {
        context.startActivity(new Intent(context, ImagePreviewActivity.class)
                .putExtra(ImagePreviewActivity.EXTRA_IMAGE, image)
                .putExtra(ImagePreviewActivity.EXTRA_CLICK_CLOSE, clickClose)
                .putExtra(ImagePreviewActivity.EXTRA_DOWN_BUTTON, downButton));
    }
}
