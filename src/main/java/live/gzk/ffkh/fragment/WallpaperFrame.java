/*
 * Shows a looping banner of images above five category tabs and a three-column image grid.
 * Category lists come from DataLoader on a background thread started by startLoad(), and the
 * result is applied on the UI thread only if category still matches. A tap on a banner or grid
 * image stores its content string in pendingUrl and calls showAd(); onAdFinished() posts
 * openPendingImage(), which previews that image and clears the field.
 */
package live.gzk.ffkh.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import live.gzk.ffkh.ad.AdFragment;
import live.gzk.ffkh.adapter.CheckAdapter;
import live.gzk.ffkh.adapter.ImageHorAdapter;
import live.gzk.ffkh.adapter.ImageTitleAdapter;
import live.gzk.ffkh.decoration.GridSpaceItemDecoration;
import live.gzk.ffkh.entity.DataModel;
import live.canvas.util.DataLoader;

public class WallpaperFrame extends AdFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.indicator)
    DrawableIndicator indicator;
    @BindView(R.id.checkList)
    RecyclerView checkList;
    @BindView(R.id.rv1)
    RecyclerView rv1;

    private Integer[] tabIcons = new Integer[]{R.mipmap.ta4_1, R.mipmap.ta4_2, R.mipmap.ta4_3,
            R.mipmap.ta4_4, R.mipmap.ta4_5};
    private CheckAdapter checkAdapter;
    private ImageHorAdapter imageAdapter;
    private List<DataModel> dataList = new ArrayList<>();
    /**
     * Starts as the first tab's category; onTabClick replaces it and loadCategory reads it.
     */
    private String category = "风景";
    /**
     * Shared by banner and grid taps; only the latest tap before the ad ends is previewed.
     */
    private String pendingUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        // subList(5, 15) puts ten items in the banner, so the category must hold at least 15
        // entries.
        banner.setAdapter(new ImageTitleAdapter(DataLoader.getByCategory("美女").subList(5, 15)));
        banner.setLoopTime(4000);
        // false leaves the indicator in its own place in the layout instead of attaching it to the
        // banner.
        banner.setIndicator(indicator, false);
        banner.setOnBannerListener(this::onBannerClick);
        checkList.setLayoutManager(new GridLayoutManager(context, 5));
        checkAdapter = new CheckAdapter(Arrays.asList(tabIcons));
        checkList.setAdapter(checkAdapter);
        checkAdapter.setOnItemClickListener(this::onTabClick);
        rv1.setLayoutManager(new GridLayoutManager(context, 3));
        rv1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 11), QMUIDisplayHelper.dp2px(context, 11)));
        imageAdapter = new ImageHorAdapter();
        rv1.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this::onImageClick);
        startLoad();
    }

    @Override
    protected void onAdFinished() {
        flFeed.post(this::openPendingImage);
    }

    // Previews the image that was chosen before showAd() was called.
    private void openPendingImage() {
        if (pendingUrl != null) {
            ImagePreview preview = ImagePreview.getInstance();
            preview.setContext(requireContext());
            preview.setImage(pendingUrl);
            preview.M(true);
            preview.N(true);
            preview.start();
        }
        pendingUrl = null;
    }

    private void onBannerClick(Object data, int position) {
        // Banner items are DataModel objects from the adapter set in initView, so the cast holds.
        DataModel dataModel = (DataModel) data;
        pendingUrl = dataModel.getContent();
        showAd();
    }

    private void onTabClick(BaseQuickAdapter adapter, View view, int position) {
        checkAdapter.setCheckedPosition(position);
        switch (position) {
            case 0:
                category = "风景";
                break;
            case 1:
                category = "游戏";
                break;
            case 2:
                category = "黑";
                break;
            case 3:
                category = "可爱";
                break;
            case 4:
                category = "二次元";
                break;
        }
        // Every tab click starts a new thread; only the load of the category still chosen is shown.
        startLoad();
    }

    private void onImageClick(BaseQuickAdapter adapter, View view, int position) {
        DataModel item = imageAdapter.getItem(position);
        pendingUrl = item.getContent();
        showAd();
    }

    private void startLoad() {
        new Thread(this::loadCategory).start();
    }

    // Runs off the main thread; the adapter is updated on the UI thread.
    private void loadCategory() {
        // Copied before the slow load so the UI callback can tell whether a newer tab was chosen
        // meanwhile; for example, if tabs 1 and then 2 are tapped quickly, the first result no
        // longer equals category and is discarded.
        String loaded = category;
        // subList(108, 150) shows 42 items and requires at least 150 entries in the category.
        List<DataModel> list = DataLoader.getByCategory(loaded).subList(108, 150);
        activity.runOnUiThread(() -> {
            if (loaded.equals(category)) {
                dataList = list;
                showData();
            }
        });
    }

    private void showData() {
        imageAdapter.setList(dataList);
    }
}
