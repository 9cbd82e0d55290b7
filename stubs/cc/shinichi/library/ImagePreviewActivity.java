// Stand-in for the image previewer's screen, which is not served here: the picture full screen on
// black, loaded with Glide; a tap closes it and a button saves it, when ImagePreview says so.
package cc.shinichi.library;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the single picture from the image extra, fitted to the screen with no zoom or paging,
 * whereas the library's previewer pages through a list of pictures and lets them be zoomed.
 */
public class ImagePreviewActivity extends Activity {
    static final String EXTRA_IMAGE = "image";
    static final String EXTRA_CLICK_CLOSE = "clickClose";
    static final String EXTRA_DOWN_BUTTON = "downButton";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        String image = getIntent().getStringExtra(EXTRA_IMAGE);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView);
        Glide.with(this).load(image).into(imageView);
        if (getIntent().getBooleanExtra(EXTRA_CLICK_CLOSE, false)) {
            imageView.setOnClickListener(v -> finish());
        }
        if (getIntent().getBooleanExtra(EXTRA_DOWN_BUTTON, false)) {
            Button down = new Button(this);
            down.setText("保存");
            down.setOnClickListener(v -> save(image));
            root.addView(down, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        setContentView(root);
    }

    /** Fetches the picture through Glide's cache and copies it into the public Pictures folder. */
    private void save(String image) {
        new Thread(() -> {
            String message;
            try {
                File source = Glide.with(this).asFile().load(image).submit().get();
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                dir.mkdirs();
                // The file type is read from the picture itself, e.g. "image/gif" gives ".gif".
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(source.getPath(), options);
                File target = new File(dir, System.currentTimeMillis() + "."
                        + options.outMimeType.substring(options.outMimeType.indexOf('/') + 1));
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) > 0) {
                        out.write(buffer, 0, count);
                    }
                }
                MediaScannerConnection.scanFile(this, new String[]{target.getPath()}, null, null);
                message = "已保存到" + target.getPath();
            } catch (Exception e) {
                message = "保存失败";
            }
            String text = message;
            runOnUiThread(() -> Toast.makeText(this, text, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
