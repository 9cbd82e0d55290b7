/*
 * Plays one video on its own screen. launch packs a title and url into the intent, and init reads
 * them back to title the top bar and to set up and start a NiceVideoPlayer with a
 * TxVideoPlayerController. The f_2 call runs in both onStop and onDestroy, and back presses go to
 * the player first.
 */
package live.gzk.ffkh.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.video.playerplug.NiceVideoPlayer;
import com.video.playerplug.TxVideoPlayerController;
import com.video.playerplug.f_2;

import live.gzk.ffkh.ad.AdActivity;

/**
 * <pre>
 *
 *
 *@packageName live.gzk.ffkh.activity
 * desc   : 视频播放器
 * </pre>
 */
public class VideoPlayer extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");

        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        videoPlayer.setPlayerType(222);
        videoPlayer.l(url, null);
        TxVideoPlayerController txVideoPlayerController = new TxVideoPlayerController(this);
        txVideoPlayerController.setTitle(title);
        videoPlayer.setController(txVideoPlayerController);
        videoPlayer.start();

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The extra keys "title" and "url" must match those read in initPlayer.
     */
    public static void launch(Context context, String title, String src) {
        Intent intent = new Intent(context, VideoPlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("url", src);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void init() {
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        // The same f_2 call also runs in onStop, so it happens whenever the screen leaves view,
        // not only when it closes.
        f_2.a().b();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        f_2.a().b();
    }

    @Override
    protected void doOnBackPressed() {
        // When the player's a() returns true, back is handed to c() and the screen stays open.
        if (videoPlayer != null && videoPlayer.a()) {
            videoPlayer.c();
        } else {
            super.doOnBackPressed();
        }
    }
}
