/*
 * Builds one grid image from the photos passed in the intent and lets the user save it.
 * startWithPhotos puts the list under "photos" and starts for a result. init joins the pictures
 * once and shows the bitmap, and the save button writes that same bitmap and returns RESULT_OK to
 * the caller. join decodes each file in turn onto one canvas of fixed-size cells.
 */
package com.garreza.camera.sten.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.Toast;

import com.garreza.camera.sten.R;
import com.garreza.camera.sten.ad.AdActivity;
import com.garreza.camera.sten.util.GlideEngine;
import com.garreza.camera.sten.util.ImageUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins the given photos into one picture in a plain grid; save writes it as a JPEG, sets
 * RESULT_OK and closes.
 */
public class PuzzleActivity extends AdActivity {

    /** Side of one grid cell in pixels. */
    static final int CELL = 400;

    /** Bound by PuzzleActivity_ViewBinding. */
    QMUITopBarLayout topBar;

    /**
     * Built once in init and kept, so the save button writes exactly what is on screen.
     */
    private Bitmap puzzle;

    /**
     * Only the photo list travels in the intent; requestCode comes back to the caller's
     * onActivityResult.
     */
    public static void startWithPhotos(Activity activity, ArrayList<Photo> photos, int requestCode,
                                       boolean replaceCustom, GlideEngine engine) {
        Intent intent = new Intent(activity, PuzzleActivity.class);
        intent.putParcelableArrayListExtra("photos", photos);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_puzzle;
    }

    @Override
    protected void init() {
        topBar.setTitle("拼图");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        puzzle = join(getIntent().getParcelableArrayListExtra("photos"));
        ((ImageView) findViewById(R.id.puzzle_image)).setImageBitmap(puzzle);

        QMUIAlphaImageButton save = topBar.addRightImageButton(R.mipmap.ic_picture_editor_save,
                R.id.top_bar_right_image);
        save.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        save.setOnClickListener(v -> {
            ImageUtils.saveBitmapJPG(this, puzzle);
            Toast.makeText(this, "保存成功~", Toast.LENGTH_SHORT).show();
            // RESULT_OK is set only after a save. Leaving by back or the top bar finishes without
            // it, so the caller sees RESULT_CANCELED.
            setResult(RESULT_OK);
            finish();
        });
    }

    /**
     * columns = ceil(sqrt(n)), rows = ceil(n / columns); each picture is stretched into its cell,
     * left to right, top to bottom, on white.
     */
    static Bitmap join(List<Photo> photos) {
        int n = photos.size();
        // Five photos give columns = ceil(2.236) = 3 and rows = (5 + 2) / 3 = 2. That is a
        // 1200x800 bitmap whose last cell stays white.
        int columns = (int) Math.ceil(Math.sqrt(n));
        // Integer ceiling of n / columns without floating point.
        int rows = (n + columns - 1) / columns;
        Bitmap result = Bitmap.createBitmap(columns * CELL, rows * CELL, Bitmap.Config.ARGB_8888);
        result.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(result);
        for (int i = 0; i < n; i++) {
            Bitmap source = BitmapFactory.decodeFile(photos.get(i).path);
            // An undecodable path leaves its cell white but keeps its slot, so later photos keep
            // their grid positions.
            if (source == null) {
                continue;
            }
            Bitmap cell = Bitmap.createScaledBitmap(source, CELL, CELL, true);
            // i % columns picks the column and i / columns the row: index 4 with 3 columns lands
            // at column 1, row 1, which is (400, 400).
            canvas.drawBitmap(cell, i % columns * CELL, i / columns * CELL, null);
            // The full-size source is freed right after use, so at most one full-size decode is
            // alive at a time.
            source.recycle();
        }
        return result;
    }
}
