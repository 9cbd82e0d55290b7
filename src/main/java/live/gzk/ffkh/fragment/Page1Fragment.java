/*
 * Shows the works stored in the local LitePal database as a three-column grid and puts two actions
 * behind an ad. A tap on a work stores its path in selectedPath, and the start button sets
 * pendingStart; both then call showAd(). When the ad ends, onAdFinished() posts openPending(),
 * which acts on whichever request is stored and then clears both fields. The grid reloads from the
 * database when the view is created and on every resume.
 */
package live.gzk.ffkh.fragment;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import live.gzk.ffkh.activity.DrawImageActivity;
import live.gzk.ffkh.ad.AdFragment;
import live.gzk.ffkh.adapter.Image1Adapter;
import live.gzk.ffkh.decoration.GridSpaceItemDecoration;
import live.gzk.ffkh.entity.WorkModel;

import org.litepal.LitePal;

/**
 * Grid of saved works, newest first, with a start button; each open waits for an ad via showAd()
 * and runs from onAdFinished().
 */
public class Page1Fragment extends AdFragment {

    @BindView(R.id.work)
    RecyclerView work;
    @BindView(R.id.qib_start)
    QMUIAlphaImageButton qibStart;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private Image1Adapter imageAdapter;
    /**
     * -1 means no start request; onStartClick sets it to 0. openPending checks it before
     * selectedPath, so a pending start wins if both are set.
     */
    private int pendingStart = -1;
    private String selectedPath;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page1;
    }

    @Override
    protected void initView() {
        work.setLayoutManager(new GridLayoutManager(activity, 3));
        // Span count 3 must match the layout manager above; the 9 and 8 dp gaps are converted to
        // pixels for the screen density.
        work.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 9), QMUIDisplayHelper.dp2px(context, 8)));
        imageAdapter = new Image1Adapter();
        work.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this::onImageClick);
        imageAdapter.setEmptyView(R.layout.empty_view);
        // Uses imageAdapter, so this call must stay after the adapter is created.
        loadData();
        qibStart.setOnClickListener(this::onStartClick);
        showFeedAd(flFeed);
    }

    @Override
    protected void onAdFinished() {
        // post runs openPending later on the main thread, after the current callback returns.
        flFeed.post(this::openPending);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so the grid reflects database changes made while it was hidden.
        loadData();
    }

    private void onImageClick(BaseQuickAdapter adapter, View view, int position) {
        WorkModel item = imageAdapter.getItem(position);
        selectedPath = item.getPath();
        showAd();
    }

    // Opens the action that was chosen before showAd() was called.
    private void openPending() {
        if (pendingStart != -1) {
            DrawImageActivity.Companion.start(context, "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fblog%2F202103%2F09%2F20210309144717_2055f.thumb.400_0.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1722690798&t=5998bbd5278648557350d88a268e64af");
        } else if (selectedPath != null) {
            ImagePreview preview = ImagePreview.getInstance();
            preview.setContext(activity);
            preview.setImage(selectedPath);
            preview.M(true);
            preview.N(true);
            preview.start();
        }
        // Cleared so the same action is not replayed on the next onAdFinished().
        selectedPath = null;
        pendingStart = -1;
    }

    private void onStartClick(View view) {
        pendingStart = 0;
        showAd();
    }

    private void loadData() {
        List<WorkModel> data = LitePal.order("id desc").find(WorkModel.class);
        Log.d("89757", "loadData: " + data);
        imageAdapter.setList(data);
    }
}
