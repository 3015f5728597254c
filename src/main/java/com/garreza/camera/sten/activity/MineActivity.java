/*
 * Shows a screen titled 我的 with a back button and three rows that open feedback, the privacy
 * policy or the user agreement.
 */
package com.garreza.camera.sten.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.camera.sten.R;
import com.garreza.camera.sten.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MineActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void init() {
        // The back button only finishes this activity.
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topbar.setTitle("我的");
    }


    /**
     * All three rows share this handler and are told apart by view id. The row with id policy
     * opens the user agreement, and layoutPrivacy opens the privacy policy.
     */
    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.showRule(this, PrivacyActivity.ShowPolicy);
                break;
            case R.id.policy:
                PrivacyActivity.showRule(this, PrivacyActivity.ShowUserAgreement);
                break;
        }
    }


}
