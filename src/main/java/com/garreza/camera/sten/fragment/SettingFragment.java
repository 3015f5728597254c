/*
 * Settings page with a feed ad, a toggle for personalised recommendations, a record-number label,
 * and links to the feedback, about, privacy and user-agreement screens. The toggle's stored state
 * lives in TTAdManagerHolder. init draws the icon from that state, and a click flips the state,
 * the icon and the toast together.
 */
package com.garreza.camera.sten.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.camera.sten.R;
import com.garreza.camera.sten.activity.AboutActivity;
import com.garreza.camera.sten.activity.FeedbackActivity;
import com.garreza.camera.sten.activity.PrivacyActivity;
import com.garreza.camera.sten.ad.AdConfig;
import com.garreza.camera.sten.ad.AdFragment;
import com.garreza.camera.sten.ad.TTAdManagerHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 我的主页面
 */
public class SettingFragment extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void init() {
        showFeedAd(fl);
        topBar.setTitle("我的");
        // The icon is redrawn from the stored state every time init runs.
        if (TTAdManagerHolder.getNoticeState()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The toggle is visible only for these three values of R.string.channel and hidden
        // otherwise. The stored state is read either way.
        if ("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel))) {
            //vivo、小米、百度
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty also covers null. For an empty value the label keeps its layout text.
        if (!TextUtils.isEmpty(AdConfig.AppRecordNumber)) {
            tvRecordNumber.setText(AdConfig.AppRecordNumber);
        }
    }

    /**
     * Wired by SettingFragment_ViewBinding, which sends taps on these five views here through
     * debouncing listeners.
     */
    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy, R.id.layoutAbout, R.id.qib_user_notice})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.layoutAbout:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.showRule(getContext(), PrivacyActivity.ShowPolicy);
                break;
            case R.id.policy:
                PrivacyActivity.showRule(getContext(), PrivacyActivity.ShowUserAgreement);
                break;
            case R.id.qib_user_notice:
                // The current state is read before the opposite value is written, so the icon, the
                // stored value and the toast always agree.
                if (TTAdManagerHolder.getNoticeState()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    TTAdManagerHolder.updateNotice(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    TTAdManagerHolder.updateNotice(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
