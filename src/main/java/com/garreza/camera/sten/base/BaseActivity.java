/*
 * Base for the app's activities. onCreate sets the content view, binds, then calls init, so fields
 * bound by annotation are set before a subclass's init touches them. It also keeps at most one
 * loading dialog and shows tip dialogs that close themselves. Back presses go through
 * doOnBackPressed, which a subclass can override to intercept them.
 */
package com.garreza.camera.sten.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Sets the content view from getContentViewId, binds the views, then calls init.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The one loading dialog on screen, or null. showLoading replaces it and hideLoading clears
     * it.
     */
    private QMUITipDialog loading;

    protected abstract int getContentViewId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        // Binding must follow setContentView, since the views have to exist, and precede init.
        // PuzzleActivity depends on this for topBar.
        ButterKnife.bind(this);
        init();
    }

    public void showLoading(String msg) {
        // Dismissing the old dialog first stops loading dialogs from stacking, so one hideLoading
        // closes everything.
        hideLoading();
        loading = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    public void showNormalTip(View view, String msg) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_INFO, msg);
    }

    public void showSuccessTip(View view, String msg) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, msg);
    }

    public void showErrorTip(View view, String msg) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_FAIL, msg);
    }

    /**
     * The tip closes itself after 1.5 s; view only supplies the timer.
     */
    private void showTip(View view, int type, String msg) {
        QMUITipDialog tip = new QMUITipDialog.Builder(this)
                .setIconType(type)
                .setTipWord(msg)
                .create();
        tip.show();
        view.postDelayed(tip::dismiss, 1500);
    }

    @Override
    public void onBackPressed() {
        // Routed through a hook so subclasses can override doOnBackPressed and skip the default
        // finish.
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
