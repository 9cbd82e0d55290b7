/*
 * Main screen that inflates activity_main, builds five bottom tabs, fills a pager with five
 * matching fragments and then sets up ads. Tab i and fragment i belong together, so the order of
 * the addTab calls in initTabs and the add calls in initFragments must stay in step; for example,
 * the third tab, 壁纸, opens WallpaperFrame. Swiping is turned off, so only the tab segment changes
 * pages. The ad setup reads AdConfig and uses the banner view that MainActivity_ViewBinding binds.
 */
package live.gzk.ffkh;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

import live.gzk.ffkh.ad.AdActivity;
import live.gzk.ffkh.ad.AdConfig;
import live.gzk.ffkh.ad.AdManager;
import live.gzk.ffkh.base.BaseFragment;
import live.gzk.ffkh.fragment.MineFragment;
import live.gzk.ffkh.fragment.Page1Fragment;
import live.gzk.ffkh.fragment.TypeFragment;
import live.gzk.ffkh.fragment.WallpaperFrame;
import live.gzk.ffkh.fragment.ZixunFragment;

public class MainActivity extends AdActivity {

    /**
     * These fields are package-private rather than private because MainActivity_ViewBinding
     * assigns them directly.
     */
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    @BindView(R.id.pager)
    QMUIViewPager viewPager;

    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // initTabs runs first so the tabs already exist when initFragments links the segment to
        // the pager.
        initTabs();
        initFragments();
        initAds();
    }

    /**
     * Does nothing when AdConfig.closeAd is set. Otherwise, mode 2 attaches the shared AdManager
     * with auto-show off, and the banner is shown in every mode. With currentAdMode 1, for
     * example, AdManager is skipped but showBanner still runs.
     */
    private void initAds() {
        if (AdConfig.closeAd) {
            return;
        }
        int adStyle = AdConfig.currentAdMode;
        if (adStyle == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.attach(this);
            adManager.setAutoShow(false);
        }
        showBanner(bannerView);
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new Page1Fragment());
        fragments.add(new TypeFragment());
        fragments.add(new WallpaperFrame());
        fragments.add(new ZixunFragment());
        fragments.add(new MineFragment());
        viewPager.setAdapter(new FragmentsAdapter(getSupportFragmentManager(), fragments));
        viewPager.setSwipeable(false);
        // Passing false keeps the tabs built in initTabs; the adapter defines no page titles to
        // use instead.
        tabSegment.setupWithViewPager(viewPager,false);
    }

    private void initTabs() {
        // One builder makes all five tabs. Each build call creates a tab from the current
        // settings. The drawables and text set before the next build replace the previous tab's
        // values, while the shared size and typeface settings carry over.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);

        // Normal and selected text are both 12sp, converted to pixels for this screen.
        builder.setSelectedIconScale(1.0f).setTextSize(QMUIDisplayHelper.sp2px(this, 12), QMUIDisplayHelper.sp2px(this, 12)).setDynamicChangeIconColor(false);
        builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel))
                .setText("绘画")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false);
        QMUITab tab = builder.build(this);

        builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel))
                .setText("技巧")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false);
        QMUITab tab2 = builder.build(this);

        builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel))
                .setText("壁纸")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false);
        QMUITab tab3 = builder.build(this);

        builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel))
                .setText("教学")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false);
        QMUITab tab4 = builder.build(this);

        builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel))
                .setText("个人")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false);
        QMUITab tab5 = builder.build(this);

        tabSegment.addTab(tab);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        tabSegment.addTab(tab5);
        // Refreshes the segment after all five tabs are added so that they are drawn.
        tabSegment.notifyDataChanged();

    }

    /**
     * Serves the fragment instances created in initFragments by position. It keeps the same list,
     * so a position outside 0 to 4 makes getItem throw.
     */
    private class FragmentsAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public FragmentsAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
