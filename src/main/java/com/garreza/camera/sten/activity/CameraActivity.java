/*
 * Opens the camera preview with a filter from the launching intent. On the shutter, the captured
 * bitmap goes to PhotoActivity through the static ThisUtils.currentPhoto, not through an intent
 * extra, so PhotoActivity has to read it from there.
 */
package com.garreza.camera.sten.activity;

import android.content.Intent;

import com.garreza.camera.sten.R;
import com.garreza.camera.sten.ad.AdActivity;
import com.garreza.camera.sten.util.ThisUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zero.magicshow.core.filter.utils.MagicFilterType;
import com.zero.magicshow.widget.MagicCameraView;

/**
 * Shows the camera preview with the filter chosen under "filterType" (NONE when absent); the
 * shutter puts the picture into ThisUtils.currentPhoto and opens PhotoActivity.
 */
public class CameraActivity extends AdActivity {

    private MagicCameraView cameraView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("拍照");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        // getSerializableExtra yields null when the launcher set no filterType, and the next step
        // maps that to NONE.
        MagicFilterType filterType = (MagicFilterType) getIntent().getSerializableExtra("filterType");
        cameraView = findViewById(R.id.camera_preview);
        cameraView.setFilter(filterType == null ? MagicFilterType.NONE : filterType);

        // The callback runs once the view has a picture. currentPhoto is overwritten on every
        // shot, so only the latest picture is held for PhotoActivity.
        findViewById(R.id.camera_shutter).setOnClickListener(v -> cameraView.takePicture(bitmap -> {
            ThisUtils.currentPhoto = bitmap;
            startActivity(new Intent(this, PhotoActivity.class));
        }));
    }
}
