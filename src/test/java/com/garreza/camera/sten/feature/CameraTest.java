/*
 * Drives the real capture path: CameraActivity with a filter extra, a press on the shutter, then
 * PhotoActivity, which reads the shot from ThisUtils.currentPhoto. Saving, retaking and sharing
 * are checked by listing App's image directory after each button. Every test starts with ads off
 * and no stored photo.
 */
package com.garreza.camera.sten.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.garreza.camera.sten.App;
import com.garreza.camera.sten.R;
import com.garreza.camera.sten.TestSupport;
import com.garreza.camera.sten.activity.CameraActivity;
import com.garreza.camera.sten.activity.PhotoActivity;
import com.garreza.camera.sten.ad.AdConfig;
import com.garreza.camera.sten.util.ThisUtils;
import com.zero.magicshow.core.filter.utils.MagicFilterType;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    private File dir;
    private PhotoActivity photo;

    @Before
    public void reset() {
        AdConfig.adDisable = true;
        // Cleared so that a shot left by another test can't reach PhotoActivity;
        // noPhotoClosesWithTip relies on it being null.
        ThisUtils.currentPhoto = null;
        dir = new File(App.getContext().getImgPath());
    }

    private Bitmap shoot() {
        Intent i = new Intent(App.getContext(), CameraActivity.class).putExtra("filterType", MagicFilterType.COOL);
        Robolectric.buildActivity(CameraActivity.class, i).setup().get().findViewById(R.id.camera_shutter).performClick();
        photo = TestSupport.follow(PhotoActivity.class);
        return ThisUtils.currentPhoto;
    }

    private File[] tap(int id) {
        photo.findViewById(id).performClick();
        // Lists the image directory right after the click, so any save or share must finish within
        // performClick.
        return dir.listFiles();
    }

    @Test
    public void shotIsSavedAsJpeg() {
        Bitmap shot = shoot();
        File[] files = tap(R.id.qtv_save);
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".jpg"));
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        assertEquals(shot.getWidth(), saved.getWidth());
        // The sample points span the corners and the middle, so the shot must be at least 471 by
        // 631 pixels.
        for (int[] p : new int[][]{{5, 5}, {240, 320}, {470, 630}}) {
            int a = shot.getPixel(p[0], p[1]), b = saved.getPixel(p[0], p[1]);
            // Shifts 0, 8 and 16 pick blue, green and red and leave alpha out. JPEG is lossy, so
            // each channel may differ by 12: 0x20 against 0x2a differs by 10 and passes.
            for (int s = 0; s < 24; s += 8) assertTrue(Math.abs((a >> s & 255) - (b >> s & 255)) <= 12);
        }
        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast());
        assertTrue(photo.isFinishing());
    }

    @Test
    public void noPhotoClosesWithTip() {
        PhotoActivity empty = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        assertEquals("拍摄失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }

    @Test
    public void retakeDropsThePhoto() {
        Bitmap shot = shoot();
        // Retaking writes nothing, recycles the bitmap and clears the shared field.
        assertEquals(0, tap(R.id.qtv_rephotograph).length);
        assertTrue(shot.isRecycled());
        assertNull(ThisUtils.currentPhoto);
        assertTrue(photo.isFinishing());
    }

    @Test
    public void shareThenSaveWritesOneFile() {
        // As on a device, Pictures lies under external storage (the FileProvider's root).
        ShadowEnvironment.setExternalStorageDirectory(dir.getParentFile().getParentFile().toPath());
        shoot();
        // Sharing writes the file itself before the chooser starts.
        assertEquals(1, tap(R.id.qtv_share).length);
        Intent chooser = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // A content URI from the app's FileProvider, whose authority is the package name plus
        // .fileprovider.
        assertEquals(App.getContext().getPackageName() + ".fileprovider", stream.getAuthority());
        // Saving after sharing still leaves one file, not a second copy.
        assertEquals(1, tap(R.id.qtv_save).length);
        assertTrue(photo.isFinishing());
    }
}
