// Stand-in for the video player's controller, which is not served here: the title over the
// picture and a button that enters and leaves full screen.
package com.video.playerplug;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TxVideoPlayerController extends FrameLayout {
    private final TextView title;
    private final Button fullScreen;
    private NiceVideoPlayer player;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        fullScreen = new Button(context);
        fullScreen.setOnClickListener(v -> {
            if (player.a()) {
                player.c();
            } else {
                player.enterFullScreen();
            }
        });
        addView(fullScreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        setFullScreen(false);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    void setPlayer(NiceVideoPlayer player) {
        this.player = player;
    }

    void setFullScreen(boolean full) {
        fullScreen.setText(full ? "退出全屏" : "全屏");
    }
}
