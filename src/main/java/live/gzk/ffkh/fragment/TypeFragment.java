/*
 * Shows a row of five tab icons above a two-column grid of videos read from a bundled JSON asset,
 * with each tab selecting its own slice of that list. A tapped video is held in pendingVideo while
 * showAd() runs; onAdFinished() posts openPendingVideo(), which launches the player and clears the
 * field. The fragment also registers a media picker result handler whose picked files, if they
 * still exist on disk, are passed to GifEditorActivity.
 */
package live.gzk.ffkh.fragment;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import live.gzk.ffkh.activity.GifEditorActivity;
import live.gzk.ffkh.activity.VideoPlayer;
import live.gzk.ffkh.ad.AdFragment;
import live.gzk.ffkh.adapter.CheckAdapter;
import live.gzk.ffkh.adapter.TypeChildAdapter;
import live.gzk.ffkh.decoration.GridSpaceItemDecoration;
import live.gzk.ffkh.entity.GifPicModel;
import live.gzk.ffkh.entity.VideoModel;
import live.canvas.util.AssetLoader;

public class TypeFragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.checkList)
    RecyclerView checkList;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * Five icons, matching the five columns of checkList and the five cases in loadVideos.
     */
    private Integer[] tabIcons = new Integer[]{R.mipmap.ta2_2, R.mipmap.ta2_3, R.mipmap.ta2_4,
            R.mipmap.ta2_5, R.mipmap.ta2_6};
    private CheckAdapter checkAdapter;
    private TypeChildAdapter childAdapter;
    private List<VideoModel> videoList;
    private int selectedTab = 0;
    /**
     * Set on a video tap and cleared once openPendingVideo runs.
     */
    private VideoModel pendingVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        checkList.setLayoutManager(new GridLayoutManager(context, 5));
        checkAdapter = new CheckAdapter(Arrays.asList(tabIcons));
        checkList.setAdapter(checkAdapter);
        checkAdapter.setOnItemClickListener(this::onTabClick);
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 2), QMUIDisplayHelper.dp2px(context, 10)));
        childAdapter = new TypeChildAdapter();
        rv.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(this::onVideoClick);
        // selectedTab is still 0 here, so the first slice is shown at start.
        loadVideos(selectedTab);
    }

    @Override
    protected void onAdFinished() {
        // post defers the launch to the main thread's queue, after the ad callback returns.
        flFeed.post(this::openPendingVideo);
    }

    // Plays the video that was chosen before showAd() was called.
    private void openPendingVideo() {
        if (pendingVideo != null) {
            VideoPlayer.launch(context, pendingVideo.title, pendingVideo.url);
        }
        pendingVideo = null;
    }

    private void onTabClick(BaseQuickAdapter adapter, View view, int position) {
        checkAdapter.setCheckedPosition(position);
        selectedTab = position;
        loadVideos(position);
    }

    private void onVideoClick(BaseQuickAdapter adapter, View view, int position) {
        pendingVideo = childAdapter.getItem(position);
        showAd();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registration has to happen before the fragment is created, which onAttach satisfies;
        // results arrive in onPicked.
        registerForActivityResult(new PickerMediaContract(), this::onPicked);
    }

    private void onPicked(PickerMediaResult result) {
        if (result.isPicker()) {
            ArrayList<GifPicModel> list = new ArrayList<>();
            for (MediaModel mediaBean : result.getResultData()) {
                String path = mediaBean.getPath();
                // Paths whose file no longer exists are dropped, so the editor may receive an
                // empty list.
                if (new File(path).exists()) {
                    list.add(new GifPicModel(path, System.currentTimeMillis()));
                }
            }
            GifEditorActivity.Companion.start(context, list, 1);
        }
    }

    // Each tab shows its own block of 20 videos from the asset list.
    private void loadVideos(int tabIndex) {
        // The asset is read again on every tab change.
        List<VideoModel> list = AssetLoader.readVideoList(context, "绘画基础.json");
        switch (tabIndex) {
            case 0:
                // subList takes start inclusive and end exclusive, so tab 2 gets entries 40 to 59;
                // the asset must hold at least 100 videos or the higher tabs throw
                // IndexOutOfBoundsException.
                videoList = list.subList(0, 20);
                break;
            case 1:
                videoList = list.subList(20, 40);
                break;
            case 2:
                videoList = list.subList(40, 60);
                break;
            case 3:
                videoList = list.subList(60, 80);
                break;
            case 4:
                videoList = list.subList(80, 100);
                break;
        }
        // An index outside 0 to 4 matches no case, and the previous list is shown again.
        childAdapter.setList(videoList);
    }
}
