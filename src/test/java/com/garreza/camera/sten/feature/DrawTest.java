/*
 * Opens DrawBaseActivity2 on a striped picture file with type 4 and waits for the board to take
 * the picture's 160 px height. It then feeds the board synthetic strokes and saves through the top
 * bar's right image. The saved file must be the only one in App's image directory. It is decoded
 * so its pixels can be compared with the stripes or with a tool's colour, with tolerances for JPEG
 * loss.
 */
package com.garreza.camera.sten.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.garreza.camera.sten.App;
import com.garreza.camera.sten.R;
import com.garreza.camera.sten.TestSupport;
import com.garreza.camera.sten.activity.DrawBaseActivity2;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A screen-wide picture of 2 px stripes is shown at scale 1, so saved pixels match it. */
@RunWith(RobolectricTestRunner.class)
public class DrawTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private DrawBaseActivity2 activity;
    private View board;
    private int w;

    /** ButterKnife's click debounce is static: another test may have left it off. */
    @Before
    public void enableClicks() throws Exception {
        Field f = DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        // The field is static, so null is passed as the instance.
        f.setBoolean(null, true);
    }

    private void open() throws Exception {
        // Screen width in pixels, so the picture fills the board's width.
        w = App.getContext().getResources().getDisplayMetrics().widthPixels;
        Bitmap b = Bitmap.createBitmap(w, 160, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++) for (int y = 0; y < 160; y++) b.setPixel(x, y, stripe(x));
        File f = tmp.newFile("p.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent i = new Intent(App.getContext(), DrawBaseActivity2.class).putExtra("camera_path", f.getPath()).putExtra("type", 4);
        activity = Robolectric.buildActivity(DrawBaseActivity2.class, i).setup().get();
        board = activity.findViewById(R.id.drawView);
        TestSupport.waitFor(() -> board.getHeight() == 160);
        // Runs the work posted during layout before the test touches the board.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ButterKnife ignores clicks until the main looper re-enables them. */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int stripe(int x) {
        // Black for x 0 and 1, white for 2 and 3, repeating every 4 px.
        return x / 2 % 2 == 0 ? 0xff000000 : 0xffffffff;
    }

    private void stroke(float x0, float y, float x1) {
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        // Ten evenly spaced moves, 1 ms apart, all on row y; from 20 to 460, each step advances 44
        // px.
        for (int i = 1; i <= 10; i++) {
            board.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y, 0));
        }
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, x1, y, 0));
    }

    private Bitmap save() {
        activity.findViewById(R.id.top_bar_right_image).performClick();
        File[] files = new File(App.getContext().getImgPath()).listFiles();
        assertEquals(1, files.length);
        assertTrue(activity.isFinishing());
        return BitmapFactory.decodeFile(files[0].getPath());
    }

    private static void assertNear(int expected, int actual, int tolerance) {
        for (int s = 0; s < 24; s += 8) {
            // The failure message shows the actual colour in hex; alpha is not compared.
            assertTrue(Integer.toHexString(actual), Math.abs((expected >> s & 255) - (actual >> s & 255)) <= tolerance);
        }
    }

    @Test
    public void mosaicStrokeIsSavedAsJpeg() throws Exception {
        open();
        stroke(20, 80, w - 20);
        Bitmap saved = save();
        assertEquals(w, saved.getWidth());
        assertEquals(160, saved.getHeight());
        for (int x = 40; x < w - 40; x++) {
            // Under the stroke, the black and white stripes average to mid grey, 0x7f per channel.
            // Row 20 lies off the stroke and keeps its stripes; it is checked loosely because JPEG
            // blurs 2 px stripes. The 40 px margins skip the ends of the stroke.
            assertNear(0xff7f7f7f, saved.getPixel(x, 80), 25);
            assertNear(stripe(x), saved.getPixel(x, 20), 80);
        }
    }

    @Test
    public void doodleEraserAndStamp() throws Exception {
        open();
        tap(R.id.qb);
        stroke(10, 40, w - 10);
        tap(R.id.xpc);
        // This stroke covers the right half of the first one, on the same row.
        stroke(w / 2f, 40, w - 10);
        tap(R.id.tvxx);
        // A zero-length stroke: down, moves and up all land at the centre of row 120.
        stroke(w / 2f, 120, w / 2f);
        Bitmap saved = save();
        // The left half keeps the first tool's colour and the right half is back to the picture;
        // on row 120 only the centre changed, not the quarter point.
        for (int x = 20; x < w / 2 - 20; x++) assertNear(0xffadb8bd, saved.getPixel(x, 40), 8);
        for (int x = w / 2 + 20; x < w - 30; x++) assertNear(stripe(x), saved.getPixel(x, 40), 80);
        assertNear(0xffe53935, saved.getPixel(w / 2, 120), 30);
        assertNear(stripe(w / 4), saved.getPixel(w / 4, 120), 80);
    }

    /** Before its first layout the board is not built yet: taps there change nothing. */
    @Test
    public void tapsBeforeTheBoardIsBuiltAreIgnored() {
        // Created only, with no extras, so it never starts, resumes or lays out.
        activity = Robolectric.buildActivity(DrawBaseActivity2.class).create().get();
        tap(R.id.qb);
        activity.findViewById(R.id.top_bar_right_image).performClick();
        assertFalse(activity.isFinishing());
    }
}
