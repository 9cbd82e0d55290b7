/*
 * Runs the launch screen that fetches remote ad settings, stores them in static fields of AdConfig
 * and AdActivity, then either shows a full-screen splash ad or goes straight to MainActivity. init
 * picks one of two config loaders: loadAdConfig, keyed by the app id, or loadFallbackAdConfig,
 * keyed by a fixed package string. Both end in showMainDelayed, after a response or after three
 * failed attempts. That waits 500 ms and calls initAdSdkAndShowAd, which starts Umeng and the ad
 * SDK only when ads are not closed; loadSplashAd then hands loading and rendering to the SDK. Ad
 * close, load or render failure, SDK init failure and disabled ads each end in goToMainActivity.
 */
package live.gzk.ffkh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.jdiadbia.diaud.R;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import h.f.i.r;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Map;

import live.gzk.ffkh.MainActivity;
import live.gzk.ffkh.ad.AdActivity;
import live.gzk.ffkh.ad.AdConfig;
import live.gzk.ffkh.ad.AdDisplayUtils;
import live.gzk.ffkh.ad.AdSdkManager;
import live.gzk.ffkh.base.BaseActivity;
import live.gzk.ffkh.entity.AdConfigModel;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Attempt counter for the config request, shared by both loaders. onError retries while it is
     * 1 or 2: 1 becomes 2 and retries, 2 becomes 3 and retries, and then 3 > 2 stops. A request is
     * therefore tried three times before showMainDelayed runs with whatever AdConfig already
     * holds.
     */
    private int retryCount = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition, so every finish, including
        // the one after starting MainActivity, switches without animation.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void init() {
        //判断是否从手机桌面正常打开的
        int flags = getIntent().getFlags();
        // A launcher intent with FLAG_ACTIVITY_BROUGHT_TO_FRONT means the app's task already
        // exists, so this screen closes at once instead of replaying the ad flow over the running
        // app.
        if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            //非首次启动app
            finish();
            return;
        }
        // Reset the ad timers and the first-show flag held statically in AdActivity, so each fresh
        // launch starts the ad schedule from zero.
        AdActivity.adTimerStart = 0L;
        AdActivity.adTimerElapsed = 0L;
        AdActivity.firstShow = true;
        // An app id of "1" or an empty splash code id sends the launch to the loader that queries
        // with the fixed key instead of the app id.
        if ("1".equals(AdConfig.getAppId()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            loadFallbackAdConfig();
            return;
        }
        Log.i("广告TAG", "开始InitAdConfig");
        loadAdConfig();
    }

    /**
     * Single way out toward the main screen; the splash container is emptied before finish so the
     * ad view is detached from this activity.
     */
    private void goToMainActivity() {
        Log.d("广告TAG", "goToMainActivity-:");
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        if (null != mSplashContainer) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    private void loadAdConfig() {
        MobclickAgent.onEvent(this, "hou_tai", "Appid" + AdConfig.getAppId());
        r request = r.q("api/queryConfigByKey");//添加访问网址
        // The config is looked up by the current app id, unlike the fallback loader, which uses a
        // fixed key.
        request.g("key", AdConfig.getAppId());//添加请求参数

        f_2<AdConfigModel> observable = request.b(AdConfigModel.class).g(h_2.c(this));
        observable.c(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(AdConfigModel data) {
                Log.i("广告TAG", "http--" + data.toString());
                // The full settings apply only for a code of 200 with a non-null obj map.
                // Otherwise closeAd is set straight from getCloseAd, which can also turn it back
                // to false.
                if (data.getCode() == 200) {
                    Map<String, String> obj = data.getObj();
                    if (obj != null) {
                        // With status "0", the map entry keyed by this build's channel string
                        // equal to "5.1" (any case) turns ads off.
                        if ("0".equals(obj.get("status"))) {
                            if ("5.1".equalsIgnoreCase(obj.get(SplashActivity.this.getString(R.string.channel)))) {
                                //默认值false 不关闭广告，true关闭广告
                                AdConfig.closeAd = true;
                            }
                        }

                        // Within this branch closeAd is only raised, never cleared, so a channel
                        // match above stays in force even when getCloseAd is 0.
                        int closeAd = data.getCloseAd();
                        if (closeAd == 1) {
                            AdConfig.closeAd = true;
                        }
                        // getVacation supplies the default mode. An adMode of "1" to "5" overrides
                        // it; any other value, including null, leaves it unchanged.
                        AdConfig.currentAdMode = data.getVacation();
                        String adMode = obj.get("adMode");
                        if ("1".equals(adMode)) {
                            AdConfig.currentAdMode = 1;
                        } else if ("2".equals(adMode)) {
                            AdConfig.currentAdMode = 2;
                        } else if ("3".equals(adMode)) {
                            AdConfig.currentAdMode = 3;
                        } else if ("4".equals(adMode)) {
                            AdConfig.currentAdMode = 4;
                        } else if ("5".equals(adMode)) {
                            AdConfig.currentAdMode = 5;
                        }
                        String adDelay = obj.get("adDelay");
                        if (!TextUtils.isEmpty(adDelay)) {
                            try {
                                // adDelay is read as minutes: "2" becomes 2 * 60 * 1000 = 120000
                                // ms. A non-numeric value is logged and the previous delay is
                                // kept.
                                AdActivity.adDelayMillis = Integer.parseInt(adDelay) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        // The splash ad shows when the zol entry is empty and the mode is not 3,
                        // or whenever isSplashLimited is false. For example, zol "x" with mode 1
                        // and limiting on gives false.
                        if ((TextUtils.isEmpty(obj.get("zol")) && AdConfig.currentAdMode != 3) || !AdConfig.isSplashLimited()) {
                            AdConfig.showSplashAd = true;
                        } else {
                            AdConfig.showSplashAd = false;
                        }
                    } else {
                        AdConfig.closeAd = (data.getCloseAd() == 1);
                    }
                } else {
                    AdConfig.closeAd = (data.getCloseAd() == 1);
                }
                // Reached for any response, whatever its code, so the flow continues to the SDK
                // step.
                showMainDelayed();
            }

            @Override
            public void onError(Throwable e) {
                // Each retry re-enters loadAdConfig, so the app id is read again and a new
                // observer is subscribed.
                if (retryCount > 2) {
                    showMainDelayed();
                } else {
                    retryCount++;
                    loadAdConfig();
                }
            }
        });
    }

    /**
     * Starts Umeng with this build's channel string and automatic page tracking. It runs only on
     * the path where ads stay enabled, so start_app is not recorded when closeAd is set.
     */
    private void initUmengAnalytics() {
        //        获取当前渠道
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel),
                UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.onEvent(this, "start_app");
    }

    /**
     * 初始化广告SDK并开始拉取开屏广告
     */
    private void initAdSdkAndShowAd() {
        //开关判断
        if (!AdConfig.closeAd) {
            initUmengAnalytics();

            Log.i("广告TAG", "开始初始化");
            // Navigation from these callbacks is posted with runOnUiThread, because
            // goToMainActivity starts an activity and touches views.
            AdSdkManager.init(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    if (AdConfig.showSplashAd) {
                        loadSplashAd();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goToMainActivity();
                            }
                        });
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    Log.i("广告TAG", "初始化失败");
                    // A failed SDK init marks ads as closed in the static AdConfig, so the rest of
                    // the process treats ads as off.
                    AdConfig.closeAd = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goToMainActivity();
                        }
                    });
                }
            });
        } else {
            // With ads closed, neither Umeng nor the ad SDK is started.
            goToMainActivity();
        }
    }


    private void loadSplashAd() {
        // Returns without navigating if the SDK is not ready, so it is only called from the init
        // success callback.
        if (!AdSdkManager.isInitSuccess()) {
            return;
        }
        Log.i("广告TAG", "开始加载广告" + AdConfig.getSplashCodeId());
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int imageWidth = AdDisplayUtils.getImageWidth(this);
        int imageHeight = AdDisplayUtils.getImageHeight(this);
        float expressViewWidth = AdDisplayUtils.getExpressViewWidth(this);
        // The express height is computed from the image height returned just above.
        float expressViewHeight = AdDisplayUtils.getExpressViewHeight(this, imageHeight);
        Log.d("广告TAG", "loadSplashAd--" + expressViewWidth + "--" + expressViewHeight + "--" + imageWidth + "--" + imageHeight);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        MobclickAgent.onEvent(this, "start_load_splash", "广告位:" + AdConfig.getSplashCodeId() + "_模块渲染尺寸：" + expressViewWidth + "*" + expressViewHeight + "-Image尺寸" + imageWidth + "*" + imageHeight);
        TTAdManager manager = AdSdkManager.getAdManager();
        TTAdNative ttAdNative = manager.createAdNative(this);
        //加载开屏广告
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                MobclickAgent.onEvent(SplashActivity.this, "splash_load_fail", AdConfig.getSplashCodeId() + "-" + csjAdError.getMsg());
                Log.d("广告TAG", "onSplashLoadFail--" + csjAdError.getCode() + "--" + csjAdError.getMsg());
                goToMainActivity();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                MobclickAgent.onEvent(SplashActivity.this, "render_fail", csjAdError.getCode() + ":" + csjAdError.getMsg());
                Log.d("广告TAG", "csjAdError-:" + csjAdError.getCode() + "---" + csjAdError.getMsg());
                goToMainActivity();
            }

            @Override
            public void onSplashLoadSuccess(final CSJSplashAd ad) {
                MobclickAgent.onEvent(SplashActivity.this, "splash_load_success", "交互类型：" + ad.getInteractionType());
            }

            @Override
            public void onSplashRenderSuccess(final CSJSplashAd csjSplashAd) {
                configAdPlayer(csjSplashAd);
            }

            /**
             * 配置广告播放器
             */
            private void configAdPlayer(CSJSplashAd ad) {
                // A null ad returns without showing anything or navigating.
                if (null == ad) {
                    return;
                }
                // The container is made visible before showSplashView adds the ad view into it.
                mSplashContainer.setVisibility(View.VISIBLE);
                //把Splash 添加到ViewGroup中
                ad.showSplashView(mSplashContainer);
                // Only the close event navigates onward; show and click are tracked but leave the
                // user on the ad.
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        MobclickAgent.onEvent(SplashActivity.this, "render_success");
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        MobclickAgent.onEvent(SplashActivity.this, "render_close", "关闭类型:" + closeType);
                        goToMainActivity();
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        MobclickAgent.onEvent(SplashActivity.this, "render_click");
                        Log.d("广告TAG", "onAdClicked");
                    }
                });
            }

        }, 5000);
    }


    /**
     * Same flow as loadAdConfig but keyed by a fixed package string. Besides the ad switches, it
     * stores the app name and per-vendor ids into AdConfig, and it has no status or channel check.
     */
    private void loadFallbackAdConfig() {
        r request = r.q("api/queryConfigByKey");//添加访问网址
        request.g("key", "com.jdiadbia.diaud");//添加请求参数

        f_2<AdConfigModel> observable = request.b(AdConfigModel.class).g(h_2.c(this));
        observable.c(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(AdConfigModel data) {
                if (data.getCode() == 200) {
                    Map<String, String> obj = data.getObj();
                    if (obj != null) {
                        // Each setter receives the raw map value, which is null when its key is
                        // absent.
                        AdConfig.setAppName(obj.get("appName"));
                        // 华为
                        AdConfig.setHuaweiId(obj.get("huawei"));
                        //vivo
                        AdConfig.setVivoId(obj.get("vivo"));
                        //小米
                        AdConfig.setXiaomiId(obj.get("xiaomi"));
                        //OPPO
                        AdConfig.setOppoId(obj.get("oppo"));
                        AdConfig.setThreeId(obj.get("three"));
                        //默认值false 不关闭广告，true关闭广告
                        int closeAd = data.getCloseAd();

                        if (closeAd == 1) {
                            AdConfig.closeAd = true;
                        }
                        AdConfig.currentAdMode = data.getVacation();
                        String adMode = obj.get("adMode");
                        if ("1".equals(adMode)) {
                            AdConfig.currentAdMode = 1;
                        } else if ("2".equals(adMode)) {
                            AdConfig.currentAdMode = 2;
                        } else if ("3".equals(adMode)) {
                            AdConfig.currentAdMode = 3;
                        } else if ("4".equals(adMode)) {
                            AdConfig.currentAdMode = 4;
                        } else if ("5".equals(adMode)) {
                            AdConfig.currentAdMode = 5;
                        }
                        String adDelay = obj.get("adDelay");
                        if (!TextUtils.isEmpty(adDelay)) {
                            try {
                                AdActivity.adDelayMillis = Integer.parseInt(adDelay) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        if ((TextUtils.isEmpty(obj.get("zol")) && AdConfig.currentAdMode != 3) || !AdConfig.isSplashLimited()) {
                            AdConfig.showSplashAd = true;
                        } else {
                            AdConfig.showSplashAd = false;
                        }
                    } else {
                        AdConfig.closeAd = (data.getCloseAd() == 1);
                    }
                } else {
                    AdConfig.closeAd = (data.getCloseAd() == 1);
                }
                showMainDelayed();
            }

            @Override
            public void onError(Throwable e) {
                // Shares retryCount with loadAdConfig, but init runs only one of the two loaders
                // per launch.
                if (retryCount > 2) {
                    showMainDelayed();
                } else {
                    retryCount++;
                    loadFallbackAdConfig();
                }
            }
        });
    }

    private void showMainDelayed() {
        Log.i("广告TAG", "showMain--" + AdConfig.closeAd);
        // Last gate before ads: an empty splash code id forces closeAd, so no ad is requested.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.closeAd = true;
        }
        // new Handler() binds to the calling thread's looper, and initAdSdkAndShowAd runs there
        // after 500 ms.
        new Handler().postDelayed(() -> initAdSdkAndShowAd(), 500);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 隐藏状态栏
        //定义全屏参数
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        //获得当前窗体对象
        Window window = getWindow();
        //设置当前窗体为全屏显示
        window.setFlags(flag, flag);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng session timing relies on the paired onPause and onResume calls.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

    }

}
