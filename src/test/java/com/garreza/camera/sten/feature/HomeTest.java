/*
 * Checks where the home screen's entries lead. MainActivity is built with ads off and the video ad
 * limits reset, its HomeFrament is found among the fragments, and items in list1 and list2 or the
 * camera button are tapped. Each tap returns the next intent the app started. Tool items open an
 * image picker, and the test feeds the picker's result back to MainActivity to see what opens
 * next. Calling showVideoAd afterwards must start nothing.
 */
package com.garreza.camera.sten.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.garreza.camera.sten.MainActivity;
import com.garreza.camera.sten.R;
import com.garreza.camera.sten.TestSupport;
import com.garreza.camera.sten.activity.CameraActivity;
import com.garreza.camera.sten.activity.DrawBaseActivity2;
import com.garreza.camera.sten.activity.PuzzleActivity;
import com.garreza.camera.sten.ad.AdActivity;
import com.garreza.camera.sten.ad.AdConfig;
import com.garreza.camera.sten.fragment.HomeFrament;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zero.magicshow.core.filter.utils.MagicFilterType;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private MainActivity main;
    private HomeFrament home;

    @Before
    public void open() {
        AdConfig.adDisable = true;
        // These are static flags, so each test sets them again instead of relying on values
        // another test left.
        AdConfig.isShowVideoAd = true;
        AdActivity.lastWatchVideo = 0;
        AdActivity.onlyOneVideo = false;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Object f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFrament) home = (HomeFrament) f;
    }

    private Intent tap(int list, int p) {
        RecyclerView rv = home.getView().findViewById(list);
        rv.scrollToPosition(p);
        // Scrolling only requests a layout; the holder exists once the looper has run it.
        TestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(p) != null);
        rv.findViewHolderForAdapterPosition(p).itemView.performClick();
        return started();
    }

    private Intent started() {
        // Clicks may post their work, so the looper runs before the queue of started activities is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return TestSupport.nextStarted();
    }

    private Uri picture() throws Exception {
        File f = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file URI whose path is the picture file's own path; the tests compare it with the path
        // the next screen receives.
        return Uri.fromFile(f);
    }

    /** Answers the tool's picker; returns what opens next. */
    private Intent pick(Intent picker, int code, Intent data) {
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        // Delivers the code and data as the result of that picker intent, as the system would
        // after a pick.
        shadowOf(main).receiveResult(picker, code, data);
        return started();
    }

    @Test
    public void styleAndCameraButtonOpenCameraWithFilter() {
        Intent i = tap(R.id.list1, 5);
        assertEquals(CameraActivity.class.getName(), i.getComponent().getClassName());
        // Position 5 of list1 carries the WARM filter; the camera button carries NONE.
        assertEquals(MagicFilterType.WARM, i.getSerializableExtra("filterType"));
        home.getView().findViewById(R.id.camera).performClick();
        assertEquals(MagicFilterType.NONE, started().getSerializableExtra("filterType"));
        home.showVideoAd();
        assertNull(started());
    }

    @Test
    public void mosaicPickOpensDrawingOnce() throws Exception {
        Uri uri = picture();
        Intent i = pick(tap(R.id.list2, 2), Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(DrawBaseActivity2.class.getName(), i.getComponent().getClassName());
        assertEquals(uri.getPath(), i.getStringExtra("camera_path"));
        assertEquals(4, i.getIntExtra("type", 0));
        // Nothing more starts, so the pick opened the drawing screen only once.
        home.showVideoAd();
        assertNull(started());
    }

    @Test
    public void puzzleWithAdsOnGetsEveryPickedPhoto() throws Exception {
        // Ads are on in this test only.
        AdConfig.adDisable = false;
        Uri a = picture(), b = picture();
        // Two picks arrive as ClipData items rather than through setData; the puzzle gets both
        // paths in the order they were picked.
        ClipData clip = ClipData.newRawUri("", a);
        clip.addItem(new ClipData.Item(b));
        Intent picker = tap(R.id.list2, 1), data = new Intent();
        data.setClipData(clip);
        Intent i = pick(picker, Activity.RESULT_OK, data);
        assertEquals(PuzzleActivity.class.getName(), i.getComponent().getClassName());
        ArrayList<Photo> photos = i.getParcelableArrayListExtra("photos");
        assertEquals(2, photos.size());
        assertEquals(a.getPath(), photos.get(0).path);
        assertEquals(b.getPath(), photos.get(1).path);
    }

    @Test
    public void cancelledOrTooFewPicksOpenNothing() throws Exception {
        assertNull(pick(tap(R.id.list2, 2), Activity.RESULT_CANCELED, null));
        // A single pick through setData is too few for list2 position 1, which opened the puzzle
        // in the test above.
        assertNull(pick(tap(R.id.list2, 1), Activity.RESULT_OK, new Intent().setData(picture())));
    }
}
