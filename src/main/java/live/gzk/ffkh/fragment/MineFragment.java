/*
 * Settings page that shows the provider string from resources, hiding its label when the string is
 * empty. Four taps open the privacy, user, advice and provider pages. Unlike the album, color and
 * meme pages, its clicks act at once without showAd; only a feed ad is shown.
 */
package live.gzk.ffkh.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import live.gzk.ffkh.App;
import live.gzk.ffkh.activity.AdviceActivity;
import live.gzk.ffkh.activity.PrivacyActivity;
import live.gzk.ffkh.activity.ProviderActivity;
import live.gzk.ffkh.ad.AdFragment;

public class MineFragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.tv_provider)
    TextView tvProvider;

    /**
     * Stays empty until initView reads the resource; viewClick checks it again before launching
     * ProviderActivity.
     */
    private String provider = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // 获取ICP备案号
        provider = App.getInstance().getString(R.string.provider);
        if (TextUtils.isEmpty(provider)) {
            tvProvider.setVisibility(View.GONE);
        } else {
            tvProvider.setVisibility(View.VISIBLE);
            tvProvider.setText(provider);
        }

        showFeedAd(flFeed);
    }

    @OnClick({R.id.tv_provider, R.id.qib_private, R.id.qib_user, R.id.qib_advice})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_provider:
                if (TextUtils.isEmpty(provider)) {
                    showMessage("备案号为空");
                } else {
                    ProviderActivity.launch(context, provider);
                }
                break;

            case R.id.qib_private:
                // The privacy button passes 0 and the user button passes 1 to the same activity.
                PrivacyActivity.launch(context, 0);
                break;

            case R.id.qib_user:
                PrivacyActivity.launch(context, 1);
                break;

            case R.id.qib_advice:
                startActivity(new Intent(context, AdviceActivity.class));
                break;
        }
    }

}
