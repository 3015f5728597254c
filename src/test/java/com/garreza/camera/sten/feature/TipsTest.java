/*
 * Hosts Tab2Frament in a plain FragmentActivity with ads disabled, taps an item in one of its
 * lists and follows the ArticleDetailActivity it starts. open checks the top bar title and returns
 * the HTML handed to loadDataWithBaseURL. The test expects that HTML to have images at full width
 * and automatic height, and to contain no style attributes, href or reply-read. The 原文 anchor must
 * remain.
 */
package com.garreza.camera.sten.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.camera.sten.R;
import com.garreza.camera.sten.TestSupport;
import com.garreza.camera.sten.activity.ArticleDetailActivity;
import com.garreza.camera.sten.ad.AdConfig;
import com.garreza.camera.sten.fragment.Tab2Frament;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {

    private Tab2Frament tips;

    @Before
    public void host() {
        AdConfig.adDisable = true;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tips = new Tab2Frament();
        // commitNow attaches the fragment synchronously, so getView is ready when open runs.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tips).commitNow();
    }

    private String open(int list, int position, String title) {
        RecyclerView view = tips.getView().findViewById(list);
        // Unspecified measuring plus a full-screen layout makes the RecyclerView create its rows;
        // without it findViewHolderForAdapterPosition gives null.
        view.measure(0, 0);
        view.layout(0, 0, 1080, 1920);
        view.findViewHolderForAdapterPosition(position).itemView.performClick();
        ArticleDetailActivity detail = TestSupport.follow(ArticleDetailActivity.class);
        WebView web = detail.findViewById(R.id.webView);
        // The article is loaded asynchronously, so the test waits until a loadDataWithBaseURL call
        // has been recorded.
        TestSupport.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals(title, ((QMUITopBarLayout) detail.findViewById(R.id.topbar)).getTopBar().getTitleView().getText().toString());
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void eachListOpensItsArticleCleaned() {
        String html = open(R.id.list1, 0, "学会这22个手机摄影技巧，你就是别人眼中的手机摄影大咖");
        assertTrue(html.contains("width=\"100%\"") && html.contains("height=\"auto\""));
        assertFalse(html.contains("style=") || html.contains("href") || html.contains("reply-read"));
        assertTrue(html.contains("<a>原文</a>"));
        assertTrue(open(R.id.list2, 3, "手机摄影中，横版、竖版、方版我们该怎么选？").contains("<h2>手机摄影中"));
        // A later ad close without a new tap opens nothing.
        tips.showVideoAd();
        // Runs anything the ad close posted, so a wrongly started activity would be queued before
        // the check.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNull(TestSupport.nextStarted());
    }
}
