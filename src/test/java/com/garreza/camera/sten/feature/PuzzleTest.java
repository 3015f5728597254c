/*
 * Builds PuzzleActivity from solid-colour 30 by 20 PNGs, taps save and decodes the newest file in
 * the image folder. The tests check the saved layout: three pictures fill three cells of a 2 by 2
 * square and leave the fourth white, and the picture count sets the number of columns and rows,
 * each cell being 400 pixels.
 */
package com.garreza.camera.sten.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garreza.camera.sten.App;
import com.garreza.camera.sten.R;
import com.garreza.camera.sten.TestSupport;
import com.garreza.camera.sten.activity.PuzzleActivity;
import com.garreza.camera.sten.util.GlideEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private PuzzleActivity puzzle;

    /** Joins pictures of these colours and saves the puzzle. */
    private Bitmap save(int... colours) throws Exception {
        ArrayList<Photo> photos = new ArrayList<>();
        for (int c : colours) {
            // Unlike newFile with a name, this picks a fresh name each time, so many pictures and
            // repeated save calls in one test do not clash.
            File f = tmp.newFile();
            Bitmap b = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
            b.eraseColor(c);
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(new Photo(f.getName(), f.getPath(), ""));
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PuzzleActivity.startWithPhotos(host, photos, 0x55, false, GlideEngine.getInstance());
        puzzle = TestSupport.follow(PuzzleActivity.class);
        puzzle.findViewById(R.id.top_bar_right_image).performClick();
        File[] files = new File(App.getContext().getImgPath()).listFiles();
        // Earlier saves stay in the folder, so the last path in sorted order is taken as this
        // save's file; this relies on saved names sorting in save order.
        Arrays.sort(files);
        return BitmapFactory.decodeFile(files[files.length - 1].getPath());
    }

    private static void assertNear(int expected, int actual) {
        // Compares blue, green and red within 6 each; alpha is ignored.
        for (int s = 0; s < 24; s += 8) {
            assertTrue(Math.abs((expected >> s & 255) - (actual >> s & 255)) <= 6);
        }
    }

    @Test
    public void threePicturesFillTheirCellsAndSave() throws Exception {
        Bitmap saved = save(0xffff0000, 0xff00ff00, 0xff0000ff);
        // w is one cell. For an 800-pixel square, cell centres fall at 200 and 600.
        int w = saved.getWidth() / 2;
        assertEquals(saved.getWidth(), saved.getHeight());
        assertNear(0xffff0000, saved.getPixel(w / 2, w / 2));
        assertNear(0xff00ff00, saved.getPixel(w * 3 / 2, w / 2));
        assertNear(0xff0000ff, saved.getPixel(w / 2, w * 3 / 2));
        // The fourth cell has no picture and is expected to stay white.
        assertNear(0xffffffff, saved.getPixel(w * 3 / 2, w * 3 / 2));
        assertEquals(Activity.RESULT_OK, shadowOf(puzzle).getResultCode());
        assertTrue(puzzle.isFinishing());
    }

    @Test
    public void gridHasColumnsAndRowsForTheCount() throws Exception {
        // count, columns, rows
        for (int[] g : new int[][]{{2, 2, 1}, {4, 2, 2}, {9, 3, 3}}) {
            int[] colours = new int[g[0]];
            Arrays.fill(colours, 0xff336699);
            Bitmap saved = save(colours);
            // For example, 2 pictures give 800 by 400, 4 give 800 by 800 and 9 give 1200 by 1200.
            assertEquals(400 * g[1], saved.getWidth());
            assertEquals(400 * g[2], saved.getHeight());
        }
    }
}
