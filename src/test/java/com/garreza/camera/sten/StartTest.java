/*
 * Robolectric tests of the first-launch path: StartActivity's consent dialog, its two buttons, and
 * how LauncherActivity and MainActivity follow. The first test agrees, then checks the tabs and
 * the ad settings loaded from the backend. The second declines, then agrees, then relaunches to
 * show that the agreement is kept. The third points RxHttpManager at a local server that answers
 * with an error body, and then at a closed port. Static ad state and the server property are reset
 * around each test, so one test can't steer another.
 */
package com.garreza.camera.sten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.garreza.camera.sten.activity.LauncherActivity;
import com.garreza.camera.sten.activity.StartActivity;
import com.garreza.camera.sten.ad.AdConfig;
import com.garreza.camera.sten.util.RxHttpManager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void clearConfig() {
        AdConfig.adDisable = false;
        AdConfig.setSplashCodeId("");
    }

    @After
    public void defaultServer() {
        System.clearProperty("server.url");
    }

    /**
     * Runs StartActivity through create, start and resume, then presses the given button of the
     * latest dialog; BUTTON_POSITIVE agrees and BUTTON_NEGATIVE declines.
     */
    private StartActivity launch(int button) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        return start;
    }

    @Test
    public void firstLaunchAgreeReachesMainWithTwoTabs() {
        StartActivity start = launch(DialogInterface.BUTTON_POSITIVE);
        // Agreeing is expected to start LauncherActivity and then MainActivity; each is followed
        // in turn.
        TestSupport.follow(LauncherActivity.class);
        assertTrue(start.isFinishing());
        MainActivity main = TestSupport.follow(MainActivity.class);
        assertEquals(2, ((QMUITabSegment) main.findViewById(R.id.tabs)).getTabCount());
        // The backend's config for this package: ads on, but the stand-in fills no banner.
        assertFalse(AdConfig.adDisable);
        assertEquals("887000101", AdConfig.getSplashCodeId());
        assertEquals(1, AdConfig.vacation);
        // Ads stay enabled, yet the banner holder is still empty.
        assertEquals(0, ((FrameLayout) main.findViewById(R.id.bannerView)).getChildCount());
    }

    @Test
    public void declineClosesAndAgreeIsRemembered() {
        StartActivity declined = launch(DialogInterface.BUTTON_NEGATIVE);
        TestSupport.waitFor(declined::isFinishing);
        assertNull(TestSupport.nextStarted());

        launch(DialogInterface.BUTTON_POSITIVE);
        TestSupport.follow(LauncherActivity.class);
        // Remembers the latest dialog, so the test can show that the relaunch opens no new one.
        Object shown = ShadowDialog.getLatestDialog();
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertTrue(shown == ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void unknownPackageOrNoServerGoesOnWithAdsOff() throws Exception {
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        int[] asked = new int[1];
        other.createContext("/", ex -> {
            asked[0]++;
            // The HTTP status is 200 and only the JSON body reports the error, so this covers a
            // reply that parses but refuses the package.
            byte[] body = "{\"code\":404,\"msg\":\"unknown package\",\"status\":0}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        other.start();
        // Binds a free port and closes it at once, so a connection there most likely finds nothing
        // listening.
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        try {
            for (String url : new String[]{"http://127.0.0.1:" + other.getAddress().getPort() + "/",
                    "http://127.0.0.1:" + closed.getLocalPort() + "/"}) {
                System.setProperty("server.url", url);
                RxHttpManager.init(App.getContext());
                // Reset each round, so the second round's assertion can't pass on the first
                // round's result.
                AdConfig.adDisable = false;
                Robolectric.buildActivity(LauncherActivity.class).setup();
                TestSupport.follow(MainActivity.class);
                assertTrue(AdConfig.adDisable);
            }
            // One request in total: the launch that used this server asked it once.
            assertEquals(1, asked[0]);
        } finally {
            other.stop(0);
        }
    }
}
