/*
 * Binds FeedbackActivity's topBar and etContent and sends btnSubmit clicks to onViewClick; unbind
 * clears both fields, removes the submit listener and throws IllegalStateException if called
 * again.
 */
package com.garreza.camera.sten.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tgsev.cgswe.cgdtrw.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept only so that unbind can detach the listener; the button itself has no field on the
   * activity.
   */
  private View btnSubmitView;

  /**
   * Looks views up in the window's decor view, so the content layout must already be set when this
   * runs.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // topBar comes from one R class and the other views from com.garreza.camera.sten.R;
    // activity_feedback must contain all three ids or binding throws.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, com.garreza.camera.sten.R.id.etContent, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, com.garreza.camera.sten.R.id.btnSubmit, "method 'onViewClick'");
    btnSubmitView = view;
    // Because of debouncing, a quick second tap is ignored, so the success tip and finish are not
    // triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.etContent = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
