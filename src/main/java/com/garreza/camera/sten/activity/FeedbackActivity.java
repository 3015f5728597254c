/*
 * Collects feedback text. init titles the bar "意见反馈" (feedback) with a back button. Submit either
 * prompts that the field is empty or shows a success tip, clears the field and closes. It extends
 * BaseActivity rather than AdActivity.
 */
package com.garreza.camera.sten.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.camera.sten.R;
import com.garreza.camera.sten.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {

    @BindView(com.tgsev.cgswe.cgdtrw.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;


    @Override
    protected void init() {
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
    }


    @OnClick({R.id.btnSubmit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // An empty field keeps the screen open with a prompt; text made only of spaces
                // still counts as filled, because TextUtils.isEmpty checks only the length.
                if (TextUtils.isEmpty(etContent.getText())) {
                    showNormalTip(etContent, "请先填写意见");
                    return;
                } else {
                    showSuccessTip(etContent, "提交成功");
                }
                etContent.setText("");
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }


}
