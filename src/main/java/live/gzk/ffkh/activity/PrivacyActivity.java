/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the int "type"
 * extra that launch puts on the Intent. init sets up the WebView, sets the title and starts one of
 * two almost identical loaders. Each loader shows a loading indicator and asks for the policy
 * record under its own key and the channel id. It then loads a remote page on code 200, or a
 * bundled asset page on any other code or on an error. When a page finishes loading, the client
 * calls two page functions with names from string resources, so the names appear only on pages
 * that define those functions.
 */
package live.gzk.ffkh.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.h_2;

import h.f.i.r;

import io.reactivex.rxjava3.observers.DisposableObserver;

import live.gzk.ffkh.base.BaseActivity;
import live.gzk.ffkh.entity.ChannelIdConfig;
import live.gzk.ffkh.entity.PolicyInfoModel;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Fetches the privacy-policy record. Every observer callback hides the loading indicator, so
     * it goes away whether the request delivers a value, completes or fails.
     */
    private void loadPrivacyPolicy() {
        showLoading("加载中...");
        r.q("api/getPolicyInfo")
                .g("umengid", "com.jdiadbia.diaud")
                .g("channelId", ChannelIdConfig.getValue())
                .b(PolicyInfoModel.class)
                .g(h_2.c(this))
                .c(new DisposableObserver<PolicyInfoModel>() {

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }

                    @Override
                    public void onNext(PolicyInfoModel policyInfoModel) {
                        System.out.println("onNext: " + policyInfoModel);
                        hideLoading();
                        // Only code 200 uses the server page, whose pageUrl from the record is
                        // appended to a fixed base. Any other code shows the bundled privacy page
                        // instead.
                        if (policyInfoModel.getCode() == 200) {
                            webView.loadUrl("https://advert.policy.example/m/" + policyInfoModel.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideLoading();
                        System.out.println("onError: " + throwable.getMessage());
                        // A failed request falls back to the same bundled page as a non-200 code,
                        // so the screen still shows a policy.
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }
                });
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * A type of 0 opens the privacy policy and any other value opens the user agreement, as
     * decided in init.
     */
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void init() {
        // Defaults to 0 when the extra is absent, so an Intent built without launch shows the
        // privacy policy.
        int type = getIntent().getIntExtra("type", 0);
        // JavaScript must be on because onPageFinished below calls page functions through
        // evaluateJavascript.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Fill the company and app names into the loaded page
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    // The value the script returns is not used. The callback only fills the
                    // required parameter, here and in the call below.
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')"
                        , new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });

            }
        });
        // The title and the loader are chosen together, so a change to the type mapping has to
        // touch both branches.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
    }

    /**
     * Mirrors loadPrivacyPolicy except for the request key and the bundled fallback page. A change
     * to response handling belongs in both methods.
     */
    private void loadUserAgreement() {
        showLoading("加载中...");
        r.q("api/getPolicyInfo")
                .g("umengid", "com.jdiadbia.diaud.UserRule")
                .g("channelId", ChannelIdConfig.getValue())
                .b(PolicyInfoModel.class)
                .g(h_2.c(this))
                .c(new DisposableObserver<PolicyInfoModel>() {

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }

                    @Override
                    public void onNext(PolicyInfoModel policyInfoModel) {
                        System.out.println("onNext: " + policyInfoModel);
                        hideLoading();
                        if (policyInfoModel.getCode() == 200) {
                            webView.loadUrl("https://advert.policy.example/m/" + policyInfoModel.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideLoading();
                        System.out.println("onError: " + throwable.getMessage());
                        // Falls back to the bundled agreement page, the same page used for a
                        // non-200 code.
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }
                });
    }
}
