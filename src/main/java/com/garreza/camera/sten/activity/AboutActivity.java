/*
 * Shows a fixed about screen. AdActivity inflates about_ui through getContentViewId, then init
 * titles the top bar "关于我们" (about us), adds a back button that finishes the activity and fills
 * the version label with fixed text.
 */
package com.garreza.camera.sten.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.garreza.camera.sten.R;
import com.garreza.camera.sten.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends AdActivity {


    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getContentViewId() {
        return R.layout.about_ui;
    }

    @Override
    protected void init() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.top_bar_right_image)
                .setOnClickListener(v -> finish());
        version.setText("V1.2");
    }


}
