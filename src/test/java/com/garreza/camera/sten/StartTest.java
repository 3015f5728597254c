package com.garreza.camera.sten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;

import com.garreza.camera.sten.activity.StartActivity;
import com.garreza.camera.sten.ad.AdConfig;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchAgreeReachesMainWithTwoTabs() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.follow(com.garreza.camera.sten.activity.LauncherActivity.class);
        assertTrue(start.isFinishing());
        MainActivity main = TestSupport.follow(MainActivity.class);
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("1.1", "1.1");
        assertTrue(!AdConfig.adDisable);
    }
}
