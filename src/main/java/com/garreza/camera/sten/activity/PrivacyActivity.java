/*
 * Shows either the privacy policy or the user agreement in a WebView. showRule starts the activity
 * with a type extra, and init picks the title and the matching request from it. The request loads
 * a server page when the reply's code is the success code and a bundled HTML asset otherwise. When
 * any page finishes loading, the page's setCompany and textModify functions are called with the
 * company and app names from string resources.
 */
package com.garreza.camera.sten.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.garreza.camera.sten.R;
import com.garreza.camera.sten.base.BaseActivity;
import com.garreza.camera.sten.entity.ChannelIdConfig;
import com.garreza.camera.sten.entity.PolicyInfoModel;
import com.garreza.camera.sten.entity.PolicyModel;
import com.garreza.camera.sten.util.RxHttpManager;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.ResourceObserver;

import rxhttp.wrapper.param.RxHttp;

public class PrivacyActivity extends BaseActivity {

    /**
     * Values for the type extra. ShowPolicy is also the default when the extra is absent.
     */
    public static final int ShowPolicy = 0;
    public static final int ShowUserAgreement = 1;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;


    @BindView(R.id.webView)
    WebView webView;


    /**
     * Needs only a Context; type is expected to be ShowPolicy or ShowUserAgreement.
     */
    public static void showRule(Context mContext, int type) {
        Intent intent = new Intent(mContext, PrivacyActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected void init() {

        // Any value other than ShowPolicy, for example 5, goes to the user agreement branch below.
        int intExtra = getIntent().getIntExtra("type", ShowPolicy);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the evaluateJavascript calls in onPageFinished to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, whether from the server or an asset. The
                // returned values are ignored.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });
        if (intExtra == ShowPolicy) {
            topBar.setTitle("隐私政策");
            getPolicyInfo();
        } else {
            topBar.setTitle("用户协议");
            getUserRule();
        }
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

    }

    /**
     * Requests the user agreement page. The loading indicator shown here is hidden by onError or
     * onComplete, since exactly one of them ends the stream.
     */
    private void getUserRule() {
        showLoading("加载中...");
        RxHttp.postForm("api/getPolicyInfo")
                .add("umengid", "com.tgsev.cgswe.cgdtrw.UserRule")
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel s) {
                        System.out.println("onNext: " + s);
                        // A success code loads the page at the server URL plus "m/" plus the
                        // returned page path; any other code uses the bundled agreement.
                        if (s.getCode() == PolicyModel.SUCCESSCODE) {
                            webView.loadUrl(RxHttpManager.getServerUrl() + "m/" + s.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        // A request or parse failure also falls back to the bundled asset.
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }

    /**
     * Follows the same flow as getUserRule. Only the umengid value sent differs, and the fallback
     * is the bundled privacy policy.
     */
    private void getPolicyInfo() {
        showLoading("加载中...");
        RxHttp.postForm("api/getPolicyInfo")
                .add("umengid", "com.tgsev.cgswe.cgdtrw")
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel s) {
                        System.out.println("onNext: " + s);
                        if (s.getCode() == PolicyModel.SUCCESSCODE) {
                            webView.loadUrl(RxHttpManager.getServerUrl() + "m/" + s.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }


    /**
     * Layout resource for this screen.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.privacy_ui;
    }
}
