// Stand-in for the video player view, which is not served here: android.media.MediaPlayer drawing
// into a TextureView, with the controller over it. Full screen moves the picture and the
// controller over the whole activity in landscape.
package com.video.playerplug;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.io.IOException;
import java.util.Map;

public class NiceVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    private final FrameLayout container;
    private TextureView textureView;
    private SurfaceTexture surfaceTexture;
    private MediaPlayer mediaPlayer;
    private TxVideoPlayerController controller;
    private String url;
    private Map<String, String> headers;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The stand-in always plays with the platform's MediaPlayer (type 222). */
    public void setPlayerType(int playerType) {
    }

    /** Sets up the video address and the request headers (may be null). */
    public void l(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        this.controller = controller;
        controller.setPlayer(this);
        container.addView(controller);
    }

    /** Prepares the video and plays it once it is ready; this becomes the manager's player. */
    public void start() {
        f_2.a().setCurrentPlayer(this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            showError();
            return true;
        });
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            showError();
        }
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        container.addView(textureView, 0);
    }

    private void showError() {
        Toast.makeText(getContext(), "视频播放失败", Toast.LENGTH_SHORT).show();
    }

    /** Stops playing and frees the player and its picture. */
    void release() {
        mediaPlayer.release();
        mediaPlayer = null;
        container.removeView(textureView);
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    public void enterFullScreen() {
        Activity activity = (Activity) getContext();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        removeView(container);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = true;
        controller.setFullScreen(true);
    }

    /** Whether the player is in full screen. */
    public boolean a() {
        return fullScreen;
    }

    /** Leaves full screen. */
    public void c() {
        Activity activity = (Activity) getContext();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(container);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = false;
        controller.setFullScreen(false);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first texture is kept across the move to and from full screen, so the player keeps
        // drawing into the same surface.
        if (surfaceTexture == null) {
            surfaceTexture = surface;
            mediaPlayer.setSurface(new Surface(surface));
        } else {
            textureView.setSurfaceTexture(surfaceTexture);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return surfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
