/*
 * Tests the picture compression screen. picture writes a noisy JPEG into a temporary folder, open
 * starts PiccomActivity with a MediaModel for it, and compressed waits until the save button
 * exists, then types the output name. The tests check that the saved file keeps the typed name, is
 * smaller and keeps the aspect ratio, and that the temporary cache is emptied. They also check
 * that an empty name or a null model is refused, and that an unreadable file leaves a retry
 * button.
 */
package com.garreza.camera.sten.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garreza.camera.sten.App;
import com.garreza.camera.sten.R;
import com.garreza.camera.sten.TestSupport;
import com.garreza.camera.sten.activity.PiccomActivity;
import com.garreza.camera.sten.entity.MediaModel;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PiccomTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private PiccomActivity activity;

    private File picture(int w, int h) throws Exception {
        int[] px = new int[w * h];
        // Each pixel varies with its index and has alpha forced to opaque, so the JPEG stays large
        // and a smaller output shows real compression.
        for (int i = 0; i < px.length; i++) px[i] = 0xff000000 | (int) (i * 2654435761L >>> 8);
        Bitmap b = Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
        // TemporaryFolder.newFile with a name throws if that file already exists, so picture can
        // be called only once per test.
        File f = tmp.newFile("p.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Quality 95 gives a large source, so the saved file can be checked to be smaller.
            b.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return f;
    }

    private void open(MediaModel model) {
        PiccomActivity.Companion.start(App.getContext(), model);
        activity = TestSupport.follow(PiccomActivity.class);
    }

    private View compressed(File f, String name) {
        open(new MediaModel("p.jpg", f.getPath(), "", 0, 0));
        // The save button only appears once compression has finished; failedCompressionOffersRetry
        // expects it to stay absent on failure.
        TestSupport.waitFor(() -> activity.findViewById(R.id.top_bar_right_image) != null);
        ((EditText) activity.findViewById(R.id.et_compress)).setText(name);
        return activity.findViewById(R.id.top_bar_right_image);
    }

    @Test
    public void compressesAndSavesUnderTypedName() throws Exception {
        File src = picture(3000, 2000);
        View save = compressed(src, "mine");
        File temp = new File(App.getContext().getCacheTempPath());
        // Compression leaves exactly one file in the temporary folder before saving; the last
        // assertion expects saving to remove it.
        assertEquals(1, temp.list().length);
        save.performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast());
        File out = new File(App.getContext().getImgPath(), "mine.jpg");
        // The output must be non-empty and smaller than the source, so an unchanged copy fails.
        assertTrue(out.length() > 0 && out.length() < src.length());
        Bitmap b = BitmapFactory.decodeFile(out.getPath());
        // The 3000 by 2000 source gives 1.5; the compressed picture must keep that ratio within
        // 0.01.
        assertEquals(1.5, (double) b.getWidth() / b.getHeight(), 0.01);
        assertEquals(0, temp.list().length);
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        compressed(picture(300, 200), "").performClick();
        // Runs the posted work so the refusal dialog is shown before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> tip = new ArrayList<>();
        // Searches the dialog's whole view tree for the prompt text, which must occur exactly
        // once.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(tip, "请输入文件名！", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, tip.size());
        assertFalse(activity.isFinishing());
        // list() returns null for a missing directory, so this needs the image folder to exist
        // even when nothing was saved.
        assertEquals(0, new File(App.getContext().getImgPath()).list().length);
    }

    @Test
    public void missingModelIsRefused() {
        open(null);
        assertEquals("图片有误！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedCompressionOffersRetry() throws Exception {
        // Legacy graphics decode any file as a blank picture unless told not to.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // The file is empty, so decoding it fails.
        File bad = tmp.newFile("bad.jpg");
        open(new MediaModel("bad.jpg", bad.getPath(), "", 0, 0));
        QMUIEmptyView empty = activity.findViewById(R.id.empty_view);
        TextView retry = empty.findViewById(com.qmuiteam.qmui.R.id.empty_view_button);
        TestSupport.waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals("重试", retry.getText().toString());
        retry.performClick();
        // Checked straight after the click, before any waiting, so retrying must show loading at
        // once.
        assertTrue(empty.isLoading());
        TestSupport.waitFor(() -> !empty.isLoading());
        assertEquals(View.VISIBLE, retry.getVisibility());
        // After a failed retry the save button must still be absent.
        assertNull(activity.findViewById(R.id.top_bar_right_image));
    }
}
