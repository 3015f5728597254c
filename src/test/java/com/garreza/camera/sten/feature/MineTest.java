/*
 * Drives MainActivity's settings tab and MineActivity's rows under Robolectric. It checks which
 * screen each row starts and how the personalised-ad switch updates its icon, its stored state and
 * the ad SDK config. It also covers feedback, about and privacy pages. config runs before every
 * test so ads are off and the record number is known. defaultServer clears the server.url property
 * after each test, so a test that points the app at a local server cannot leak into the next one.
 * privacy opens the page from MineActivity, then waits until a URL is loaded and the latest dialog
 * is gone.
 */
package com.garreza.camera.sten.feature;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.garreza.camera.sten.*;
import com.garreza.camera.sten.activity.*;
import com.garreza.camera.sten.ad.*;
import com.garreza.camera.sten.util.RxHttpManager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void config() {
        // Static fields, so they hold for every activity built in the test;
        // settingRowsAndRecordNumber expects exactly this record number on the settings page.
        AdConfig.adDisable = true;
        AdConfig.AppRecordNumber = "ICP 123";
    }

    @After
    public void defaultServer() {
        System.clearProperty("server.url");
    }

    /** Idles so the debounced listeners take the next click. */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MainActivity's second tab. */
    private static View settings() {
        // setup() takes the activity through create, start and resume, so its fragments and views
        // exist before a tab is selected.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(1);
        // Index 1 of the fragment manager's list is taken as the second tab's page, so this relies
        // on fragments being added in tab order; requireView throws if that fragment has no view.
        return main.getSupportFragmentManager().getFragments().get(1).requireView();
    }

    private static View mine(int row) {
        // A fresh MineActivity on every call, so each click starts from a newly set-up screen.
        return Robolectric.buildActivity(MineActivity.class).setup().get().findViewById(row);
    }

    @Test
    public void settingRowsAndRecordNumber() {
        View page = settings();
        assertEquals("ICP 123", ((TextView) page.findViewById(R.id.tvRecordNumber)).getText().toString());
        // rows and screens are paired by index; the last two rows both open PrivacyActivity and
        // differ only in the type extra.
        int[] rows = {R.id.feedback, R.id.layoutAbout, R.id.layoutPrivacy, R.id.policy};
        Class<?>[] screens = {FeedbackActivity.class, AboutActivity.class, PrivacyActivity.class, PrivacyActivity.class};
        for (int i = 0; i < 4; i++) {
            click(page.findViewById(rows[i]));
            android.content.Intent in = TestSupport.nextStarted();
            assertEquals(screens[i].getName(), in.getComponent().getClassName());
            // -1 is getIntExtra's default, so feedback (i=0) and about (i=1) must carry no type;
            // privacy (i=2) expects type 0 and policy (i=3) type 1, the same mapping the privacy
            // helper uses.
            assertEquals(i < 2 ? -1 : i - 2, in.getIntExtra("type", -1));
        }
    }

    @Test
    public void noticeSwitchFlipsStateIconAndAdConfig() {
        // commit writes synchronously, so the switch is stored as off before the settings page is
        // built and reads it.
        App.getContext().getSharedPreferences("ADNotice", 0).edit().putBoolean("isOpen", false).commit();
        ImageView notice = settings().findViewById(R.id.qib_user_notice);
        assertEquals(View.GONE, notice.getVisibility()); // channel "tecent"
        // Indexed by the on value: 0 is the closed icon, 1 the open one.
        int[] icons = {R.mipmap.icon_set_notice_close, R.mipmap.icon_set_notice_open};
        assertEquals(icons[0], shadowOf(notice.getDrawable()).getCreatedFromResId());
        // The first click turns the switch on (1), the second off (0). Each is checked against the
        // stored state, the icon, the SDK data and the toast. For example, on=1 expects
        // [{"name":"personal_ads_type","value":"1"}].
        for (int on : new int[]{1, 0}) {
            click(notice);
            assertEquals(on == 1, TTAdManagerHolder.getNoticeState());
            assertEquals(icons[on], shadowOf(notice.getDrawable()).getCreatedFromResId());
            assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"" + on + "\"}]", TTAdSdk.getAdConfig().getData());
            assertEquals(on == 1 ? "个性化推荐已开启" : "个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void feedbackNeedsTextThenSubmits() {
        click(mine(R.id.feedback));
        FeedbackActivity feedback = TestSupport.follow(FeedbackActivity.class);
        EditText text = feedback.findViewById(R.id.etContent);
        // The empty text comes first: it must show the fill-in prompt and leave the activity
        // running; then "good" must show the success dialog and finish.
        for (String typed : new String[]{"", "good"}) {
            text.setText(typed);
            click(feedback.findViewById(R.id.btnSubmit));
            assertEquals(typed.isEmpty() ? "请先填写意见" : "提交成功",
                    ShadowView.innerText(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
            assertEquals(!typed.isEmpty(), feedback.isFinishing());
        }
        // After the successful submit the field is expected to be emptied again.
        assertEquals("", text.getText().toString());
    }

    @Test
    public void aboutShowsVersion() {
        click(settings().findViewById(R.id.layoutAbout));
        TextView version = TestSupport.follow(AboutActivity.class).findViewById(R.id.version);
        assertEquals("V1.2", version.getText().toString());
    }

    /** Opens it from MineActivity's row: the URL loaded once loading is over. */
    private static String privacy(int type) {
        // Type 0 taps the privacy row; any other value taps the policy row.
        click(mine(type == 0 ? R.id.layoutPrivacy : R.id.policy));
        WebView web = TestSupport.follow(PrivacyActivity.class).findViewById(R.id.webView);
        // Waiting for both conditions means the returned URL is the one loaded once the latest
        // dialog closed, not whatever was loaded first.
        TestSupport.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null
                && !ShadowDialog.getLatestDialog().isShowing());
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void privacyAndAgreementLoadServerPages() {
        // With the default server both pages come from the server URL, under m/.
        assertEquals(RxHttpManager.getServerUrl() + "m/privacy_policy.html", privacy(0));
        assertEquals(RxHttpManager.getServerUrl() + "m/user_agreement.html", privacy(1));
    }

    @Test
    public void otherCodeOrNoServerLoadsBundledPages() throws Exception {
        // Port 0 lets the system pick a free port. Every path answers with the 12-byte body
        // {"code":404}, and sendResponseHeaders must be given exactly that length.
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", ex -> {
            ex.sendResponseHeaders(200, 12);
            ex.getResponseBody().write("{\"code\":404}".getBytes());
            ex.close();
        });
        other.start();
        System.setProperty("server.url", "http://127.0.0.1:" + other.getAddress().getPort() + "/");
        // init runs again after the property is set, so the app's HTTP client targets this local
        // server instead of the default one.
        RxHttpManager.init(App.getContext());
        try {
            assertEquals("file:///android_asset/privacy_policy.html", privacy(0));
            assertEquals("file:///android_asset/user_agreement.html", privacy(1));
        } finally {
            // stop(0) closes the server at once, so the call after the finally block meets a
            // closed port and must still fall back to the bundled page.
            other.stop(0);
        }
        assertEquals("file:///android_asset/privacy_policy.html", privacy(0)); // port now closed
    }
}
