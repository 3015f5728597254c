/*
 * Exercises PictureEditorActivity on a 400 by 320 gradient picture. open writes the picture as a
 * PNG and waits until the picture frame is laid out at its computed width. drag sends a down, move
 * and up touch sequence; saved taps save and lists the image folder; tapItem selects a colour or
 * font row and checks the adapter's selection. TextCanvas, registered through @Config for every
 * canvas, records the last drawText call, so the text test can check where and how its text
 * reached the saved picture. The crop test opens with type 2 and the text tests with type 0.
 */
package com.garreza.camera.sten.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garreza.camera.sten.App;
import com.garreza.camera.sten.R;
import com.garreza.camera.sten.TestSupport;
import com.garreza.camera.sten.activity.PictureEditorActivity;
import com.garreza.camera.sten.adapter.BaseCheckPositionAdapter;
import com.garreza.camera.sten.adapter.TypefaceAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PictureEditorTest.TextCanvas.class)
public class PictureEditorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private PictureEditorActivity activity;
    private View picture;

    /** Keeps the last text drawn by any canvas. */
    @Implements(Canvas.class)
    public static class TextCanvas extends ShadowLegacyCanvas {
        /**
         * Static and never reset, so it holds whatever any canvas drew last; it is read only right
         * after saving.
         */
        static ShadowCanvas.TextHistoryEvent last;

        @Implementation
        protected void drawText(String text, float x, float y, Paint paint) {
            super.drawText(text, x, y, paint);
            // super has just appended this call, so the last history index is its event.
            last = getDrawnTextEvent(getTextHistoryCount() - 1);
        }
    }

    private static int color(int x, int y) {
        // Each pixel's colour encodes its position: x 0..399 maps to red 0..255 and y 0..319 to
        // green 0..255, with blue fixed at 128. For example, (399, 319) gives (255, 255, 128) and
        // (50, 40) gives (31, 31, 128).
        return Color.rgb(x * 255 / 399, y * 255 / 319, 128);
    }

    private void open(int type) throws Exception {
        Bitmap b = Bitmap.createBitmap(400, 320, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++) for (int y = 0; y < 320; y++) b.setPixel(x, y, color(x, y));
        File f = tmp.newFile("p.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the only colour drift left for the crop test comes from the
            // editor's own processing.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A plain host activity is enough to start the editor from.
        PictureEditorActivity.show(Robolectric.buildActivity(Activity.class).setup().get(), f.getPath(), type);
        activity = TestSupport.follow(PictureEditorActivity.class);
        picture = activity.findViewById(R.id.fl_picture);
        // Waits until the frame has a computed width and has actually been laid out at it, so crop
        // and text coordinates are stable.
        TestSupport.waitFor(() -> picture.getLayoutParams().width > 0 && picture.getWidth() == picture.getLayoutParams().width);
    }

    private static void drag(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        // All three events share down time t and have rising event times, so the view sees one
        // continuous gesture.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_MOVE, x1, y1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 2, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    private File[] saved() {
        activity.findViewById(R.id.top_bar_right_image).performClick();
        return new File(App.getContext().getImgPath()).listFiles();
    }

    private void tapItem(int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(position, ((BaseCheckPositionAdapter<?, ?>) rv.getAdapter()).getBaseCheckPosition());
    }

    @Test
    public void cropSavesTheFramedPixels() throws Exception {
        open(2);
        View crop = activity.findViewById(R.id.crop_view);
        int w = crop.getWidth(), h = crop.getHeight();
        // The assertions expect the frame to start over the whole picture. Dragging the
        // bottom-right corner to the middle leaves a 200 by 160 frame. Dragging from inside moves
        // it by w/8 and h/8, that is 50 and 40 picture pixels, so the crop should start at (50,
        // 40).
        drag(crop, w, h, w / 2f, h / 2f);
        drag(crop, w / 4f, h / 4f, w * 3 / 8f, h * 3 / 8f);
        File[] files = saved();
        assertEquals(1, files.length);
        assertTrue(activity.isFinishing());
        Bitmap out = BitmapFactory.decodeFile(files[0].getPath());
        assertEquals(200, out.getWidth());
        assertEquals(160, out.getHeight());
        // Samples every 19th column and 15th row, and compares each pixel with the colour its
        // source position had.
        for (int x = 0; x < 200; x += 19) for (int y = 0; y < 160; y += 15) {
            int p = out.getPixel(x, y), e = color(50 + x, 40 + y);
            // Shifts 0, 8 and 16 compare blue, green and red within 6; alpha is not compared.
            for (int s = 0; s < 24; s += 8) assertTrue(Math.abs((p >> s & 255) - (e >> s & 255)) <= 6);
        }
    }

    @Test
    public void textIsDrawnWithItsColourAndFontWhereItStands() throws Exception {
        open(0);
        TextView tv = activity.findViewById(R.id.tv_text);
        // Colour row 2 is expected to be red and font row 1 a monospace family, as the asserts
        // below require.
        tapItem(R.id.rv_color, 2);
        tapItem(R.id.rv_typeface, 1);
        ((EditText) activity.findViewById(R.id.et_text)).setText("Hi");
        float x = tv.getX(), y = tv.getY();
        // The finger moves 30 right and 35 up; only the horizontal move is asserted.
        drag(tv, x + 5, y + 5, x + 35, y - 35);
        assertEquals(x + 30, tv.getX(), 0.1);
        assertEquals(1, saved().length);
        assertTrue(activity.isFinishing());
        // s is view pixels per picture pixel. Drawn coordinates are view positions divided by s,
        // and y uses the baseline because drawText's y is the baseline.
        float s = picture.getWidth() / 400f;
        ShadowCanvas.TextHistoryEvent e = TextCanvas.last;
        assertEquals("Hi", e.text);
        assertEquals(tv.getX() / s, e.x, 1);
        assertEquals((tv.getY() + tv.getBaseline()) / s, e.y, 1);
        assertEquals(Color.RED, e.paint.getColor());
        assertEquals(tv.getTypeface(), e.paint.getTypeface());
        assertTrue(shadowOf(tv.getTypeface()).getFontDescription().getFamilyName().contains("mono"));
    }

    /** A font that loads after its row was reused for the system font is not applied. */
    @Test
    public void reusedFontRowKeepsItsOwnFont() throws Exception {
        open(0);
        RecyclerView rv = activity.findViewById(R.id.rv_typeface);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(1);
        // The snapshot lets the test find and join threads started by the two binds below.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ((TypefaceAdapter) rv.getAdapter()).onBindViewHolder((BaseViewHolder) holder, 1);
        ((TypefaceAdapter) rv.getAdapter()).onBindViewHolder((BaseViewHolder) holder, 0);
        // Each new thread gets up to 5 seconds; the idle then runs anything they posted, so a late
        // font would already be applied before the check.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (!before.contains(t)) t.join(5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Typeface.DEFAULT, ((TextView) holder.itemView).getTypeface());
    }

    @Test
    public void emptyTextIsRefused() throws Exception {
        open(0);
        // With no text typed, saving must write nothing and keep the editor open.
        assertEquals(0, saved().length);
        assertFalse(activity.isFinishing());
    }
}
