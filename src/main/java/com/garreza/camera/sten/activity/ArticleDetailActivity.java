/*
 * Displays one article. showDetail packs an ArticleModel and its filePath into the Intent; init
 * reads them back, sets the title and hands the asset text to getArticle. getArticle rewrites that
 * HTML with Jsoup on a worker thread and posts either the result or an error tip back through
 * topBar to the UI thread, where loading is hidden and the WebView is filled. The two banner
 * containers are passed to the ad helper inherited from AdActivity.
 */
package com.garreza.camera.sten.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.garreza.camera.sten.ad.AdActivity;
import com.garreza.camera.sten.entity.ArticleModel;
import com.garreza.camera.sten.util.ThisUtils;
import com.garreza.camera.sten.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tgsev.cgswe.cgdtrw.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {


    @BindView(com.garreza.camera.sten.R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(com.garreza.camera.sten.R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * The model travels as a Serializable extra, and its filePath is also sent as a separate
     * extra; init loads the content from that extra rather than from the field.
     */
    public static void showDetail(Context context, ArticleModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("filePath", model.filePath);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return com.garreza.camera.sten.R.layout.web_ui;
    }

    @Override
    protected void init() {
        topBar.addLeftImageButton(com.garreza.camera.sten.R.mipmap.back_white_icon,
                com.garreza.camera.sten.R.id.top_bar_left_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Expects the extras that showDetail sets, because model is dereferenced directly for the
        // title.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);
        getArticle(ThisUtils.getStringFromAssets(getIntent().getStringExtra("filePath")));
        showSecondPageAd_TwoBanner(bannerView,findViewById(R.id.bannerView2));
    }


    /**
     * The parameter holds HTML text rather than an address, because Jsoup.parse treats it as
     * markup. Images lose their inline style and get 100% width with automatic height. Links lose
     * their href, so tapping them goes nowhere. Elements of class reply-read are removed before
     * the document is serialised.
     */
    private void getArticle(final String url) {
        showLoading("加载中...");
        new Thread() {
            public void run() {
                super.run();
                try {
                    Document doc = Jsoup.parse(url);
                    Elements imgs = doc.getElementsByTag("img");
                    for (Element e : imgs) {
                        e.removeAttr("style");
                        e.attr("width", "100%").attr("height", "auto");
                    }
                    Elements as = doc.getElementsByTag("a");
                    for (Element e : as) {
                        e.removeAttr("href");
                    }
                    Elements replyRead = doc.getElementsByClass("reply-read");
                    if (replyRead != null) replyRead.remove();
                    String finalResult = doc.html();
                    // Views may only be touched on the UI thread, so both outcomes are posted
                    // through topBar; any exception thrown while parsing ends in the failure tip
                    // "加载失败，请重试！" (failed to load, please retry).
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.loadDataWithBaseURL(null, finalResult, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showErrorTip(topBar,"加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }



}
