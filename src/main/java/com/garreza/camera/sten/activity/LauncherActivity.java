/*
 * Runs the launch screen. It asks the server for this channel's ad and analytics settings and
 * copies them into AdConfig's static fields. It then shows a splash ad or opens MainActivity.
 * Control runs from init to queryAdIdByPackage (up to three tries), then to showMain, then after
 * 500 ms to the analytics and ad SDK start-up and loadSplashAd. Every ending reaches
 * goToMainActivity: a normal pass, the user closing the ad, or any failure. The flags written in
 * the config callback decide each later branch, so the reply must be handled before showMain runs.
 */
package com.garreza.camera.sten.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garreza.camera.sten.App;
import com.garreza.camera.sten.BuildConfig;
import com.garreza.camera.sten.MainActivity;
import com.garreza.camera.sten.R;
import com.garreza.camera.sten.ad.AdActivity;
import com.garreza.camera.sten.ad.AdConfig;
import com.garreza.camera.sten.ad.TTAdManagerHolder;
import com.garreza.camera.sten.ad.UIUtils;
import com.garreza.camera.sten.base.BaseActivity;
import com.garreza.camera.sten.entity.AdConfigModel;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.ResourceObserver;

import rxhttp.wrapper.param.RxHttp;

/**
 * 开屏页
 */
public class LauncherActivity extends BaseActivity {

    /**
     * Passed to loadSplashAd as its timeout value.
     */
    private static final int AD_TIME_OUT = 3500;
    /**
     * Counts config requests and starts at 1. onError retries while the count is 2 or less, so a
     * network that keeps failing gets three requests in all: 1 becomes 2, 2 becomes 3, and 3 > 2
     * goes straight to showMain.
     */
    private int loadCount = 1;

    /**
     * Holds the rendered splash ad view. It becomes visible only when an ad renders and is emptied
     * in goToMainActivity.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Shows AdConfig.AppRecordNumber, but only when that value is non-empty.
     */
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before any content view is set, so the title removal
        // and fullscreen flags come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        // When the activity is only being brought to the front of an existing task, it closes at
        // once instead of querying config and starting MainActivity again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Resets static fields shared with AdActivity each time this screen runs its start-up
        // path.
        AdActivity.lastWatchVideo = 0;
        AdActivity.lastShowDialog = 0;
        AdActivity.onlyOneVideo = true;
        // Everything else follows from this request, because showMain is reached only from its
        // callbacks.
        queryAdIdByPackage();
    }

    /**
     * Starts analytics with AdConfig.UmengId, which the config reply may have replaced, and with
     * the channel string resource. It is called only from showMain's ads-enabled branch, so with
     * ads disabled analytics is not started here.
     */
    private void initUmeng() {
        /**
         * UMConfigure.init调用中appkey为友盟后台申请的app_key
         * UMConfigure.init调用中Channel为渠道名，友盟后台可以根据渠道名进行渠道分析。
         */
        UMConfigure.init(this, AdConfig.UmengId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        // AUTO page mode lets the analytics SDK record activity pages on its own.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Every finish of this screen, including the early exit in init, runs without a transition
     * animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    private void showMain() {
        // The record number text stays as laid out when the config gave none.
        if (!TextUtils.isEmpty(AdConfig.AppRecordNumber)) {
            tvRecordNumber.setText(AdConfig.AppRecordNumber);
        }
        // Without a splash code id no splash ad can be requested, so ads are marked disabled in
        // AdConfig.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adDisable = true;
        }
        // Waits 500 ms before either branch. The Handler uses the calling thread's looper, which
        // is the main thread because showMain runs from config callbacks delivered on main.
        new Handler().postDelayed(() -> {
            if (!AdConfig.adDisable) {
                initUmeng();
                Log.i("广告TAG", "开始初始化");
                TTAdManagerHolder.init(new TTAdSdk.Callback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        // When the server sent isShowSplashAd 1, the flag is false and the ad is
                        // skipped. The switch to the UI thread is there because goToMainActivity
                        // calls startActivity and finish from this SDK callback.
                        if (AdConfig.isShowSplashAd)
                            loadSplashAd();
                        else
                            runOnUiThread(() -> goToMainActivity());
                    }

                    @Override
                    public void fail(int i, String s) {
                        Log.i("广告TAG", "初始化失败");
                        // A failed SDK start marks ads disabled in AdConfig and then continues to
                        // the main screen.
                        AdConfig.adDisable = true;
                        runOnUiThread(() -> goToMainActivity());
                    }
                });
            } else {
                // With ads disabled, neither the ad SDK nor analytics is started.
                goToMainActivity();
            }
        }, 500);
    }

    /**
     * 查询广告配置，完成后显示主页面
     */
    private void queryAdIdByPackage() {

        // Posts the package name (a fixed prefix plus the channel string) and maps the reply to
        // AdConfigModel. RxLife.toMain delivers the callbacks on the main thread and ties the
        // subscription to this activity's lifecycle.
        RxHttp.postForm("api/queryAdIdByPackage")
                .add("packageName", "com.tgsev.cgswe.cgdtrw." + App.getContext().getString(R.string.channel))
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                               @Override
                               public void onNext(AdConfigModel adConfigModel) {
                                   // Only a reply with code 200 and status 1 updates the ad ids
                                   // and flags. Any other reply keeps the stored ids and reads
                                   // only closeAd.
                                   if (adConfigModel.getCode() == 200 && 1 == adConfigModel.getStatus()) {
                                       AdConfig.setAdAppId(adConfigModel.getAdAppId());
                                       AdConfig.setSplashCodeId(adConfigModel.getSplashCodeId());
                                       AdConfig.setVideoCodeId(adConfigModel.getVideoCodeId());
                                       AdConfig.setDialogCodeId(adConfigModel.getDialogCodeId());
                                       AdConfig.setBannerCodeId(adConfigModel.getBannerCodeId());
                                       AdConfig.setFeedCodeId(adConfigModel.getFeedCodeId());
                                       AdConfig.setBannerCodeId_600x150(adConfigModel.getBannerCodeId_600x150());
                                       AdConfig.setSplashCodeId_other(adConfigModel.getSplashCodeId_other());

                                       // adDisable becomes true when this build's version name
                                       // matches, ignoring case, the version the server lists for
                                       // the current channel, and false when it differs. A channel
                                       // not listed leaves adDisable unchanged. For example,
                                       // version "1.2" against server value "1.2" gives true, and
                                       // against "1.3" gives false.
                                       String channel = App.getContext().getString(R.string.channel);
                                       switch (channel) {
                                           case "xiaomi":
                                               AdConfig.adDisable = BuildConfig.VERSION_NAME.equalsIgnoreCase(adConfigModel.getXiaomi());
                                               break;
                                           case "oppo":
                                               AdConfig.adDisable = BuildConfig.VERSION_NAME.equalsIgnoreCase(adConfigModel.getOppo());
                                               break;
                                           case "vivo":
                                               AdConfig.adDisable = BuildConfig.VERSION_NAME.equalsIgnoreCase(adConfigModel.getVivo());
                                               break;
                                           case "huawei":
                                               AdConfig.adDisable = BuildConfig.VERSION_NAME.equalsIgnoreCase(adConfigModel.getHuawei());
                                               break;
                                           case "baidu":
                                               AdConfig.adDisable = BuildConfig.VERSION_NAME.equalsIgnoreCase(adConfigModel.getBaidu());
                                               break;
                                           case "honor":
                                               AdConfig.adDisable = BuildConfig.VERSION_NAME.equalsIgnoreCase(adConfigModel.getHonor());
                                               break;
                                           case "three":
                                               AdConfig.adDisable = BuildConfig.VERSION_NAME.equalsIgnoreCase(adConfigModel.getThree());
                                               break;
                                           case "tecent":
                                               AdConfig.adDisable = BuildConfig.VERSION_NAME.equalsIgnoreCase(adConfigModel.getTencent());
                                               break;
                                       }
                                       // Checked after the channel switch, so closeAd 1 always
                                       // wins over the version comparison.
                                       if (adConfigModel.getCloseAd() == 1) {
                                           AdConfig.adDisable = true;
                                       }

                                       AdConfig.vacation = adConfigModel.getVacation();
                                       AdConfig.adMode = adConfigModel.getAdMode();

                                       // The server's value is inverted: 1 hides the ad, and any
                                       // other value, such as 0, shows it.
                                       AdConfig.isShowSplashAd = adConfigModel.getIsShowSplashAd() != 1;
                                       AdConfig.isShowVideoAd = adConfigModel.getIsShowVideoAd() != 1;
                                       // The analytics id is replaced only by a non-null value
                                       // longer than 5 characters. Anything shorter keeps the
                                       // existing AdConfig.UmengId.
                                       if (adConfigModel.getUmengId() != null && adConfigModel.getUmengId().length() > 5) {
                                           AdConfig.UmengId = adConfigModel.getUmengId();
                                       }

                                       if (!TextUtils.isEmpty(adConfigModel.getRecordNumber())) {
                                           AdConfig.AppRecordNumber = adConfigModel.getRecordNumber();
                                       }
                                   } else {
                                       // On a rejected reply, ads are off only when closeAd is 1;
                                       // otherwise adDisable is set to false.
                                       AdConfig.adDisable = (1 == adConfigModel.getCloseAd());
                                   }
                                   // Reached for every reply, accepted or not, so the launch flow
                                   // always continues.
                                   showMain();
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // After the third failed request the flow continues with
                                   // whatever AdConfig already holds.
                                   if (loadCount > 2) {
                                       showMain();
                                   } else {
                                       loadCount++;
                                       queryAdIdByPackage();
                                   }

                               }

                               // Nothing to do here, because onNext has already moved the flow on.
                               @Override
                               public void onComplete() {
                               }
                           }

                );
    }

    /**
     * Builds the splash request from the screen size and asks the ad SDK for one splash ad. Only a
     * render success shows anything; a load failure, a render failure and the ad's close all lead
     * to goToMainActivity.
     */
    final void loadSplashAd() {

        //创建开屏广告请求参数AdSlot,具体参数含义参考文档
        // 真实屏幕宽（pix）
        int screenWidth = UIUtils.getScreenWidthInPx(this);
        // 真实屏幕高（pix）
        int screenHeight = UIUtils.getScreenHeight(this);
        // 真实屏幕宽（dp）包括虚拟按键区域
        float realWidth = UIUtils.getScreenWidthDp(this);
        // 真实屏幕高（dp）去除虚拟按键
        float realHeight = UIUtils.px2dip(this, screenHeight);
        // The express size is given in dp and the image size in px, both from the same screen
        // measurements.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(realWidth, realHeight)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .build();

        /**
         * 请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
         * 当开屏广告展示失败或者超时的情况下，主动跳转
         */
        TTAdManagerHolder.get().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            // Loading alone shows nothing; display waits for onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                //设置开屏广告展示监听（含点击、跳过等状态回调）
                if (ad == null)
                    return;
                // The container is made visible only here, so it stays hidden on every path that
                // skips the ad.
                mSplashContainer.setVisibility(View.VISIBLE);
                //把开屏广告添加到容器中展示，必须在主线程中调用，第一个参数View必填
                ad.showSplashView(mSplashContainer);
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    // Closing the shown ad ends the splash and opens the main screen.
                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {

                        goToMainActivity();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {

                goToMainActivity();
            }

        }, AD_TIME_OUT);
    }

    /**
     * 进入主界面
     */
    final void goToMainActivity() {
        // Starts MainActivity first, then empties the container so the ad view is detached before
        // this screen finishes.
        startActivity(new Intent(LauncherActivity.this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * Layout resource for this screen.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_launcher;
    }

}
