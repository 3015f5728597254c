package com.garreza.camera.sten.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.camera.sten.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View view7f0802c1;

  private View view7f080110;

  private View view7f080293;

  private View view7f0801b4;

  private View view7f0801b3;

  /**
   * Each clickable view is kept in a field so that unbind can detach its listener.
   */
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    // qib_user_notice is both a field and a click target, so it is looked up once, cast to
    // ImageView and then given the listener.
    view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
    target.qib_user_notice = Utils.castView(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    view7f0802c1 = view;
    // DebouncingOnClickListener drops a click that follows right after one it already handled, so
    // a double tap runs viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.tvRecordNumber = Utils.findRequiredViewAsType(source, R.id.tvRecordNumber, "field 'tvRecordNumber'", TextView.class);
    // feedback, policy, layoutPrivacy and layoutAbout are bound only for clicks and have no field
    // in the fragment.
    view = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
    view7f080110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
    view7f080293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
    view7f0801b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAbout, "method 'viewClick'");
    view7f0801b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.qib_user_notice = null;
    target.fl = null;
    target.tvRecordNumber = null;

    // Listeners are removed so the views no longer reference the fragment through viewClick.
    view7f0802c1.setOnClickListener(null);
    view7f0802c1 = null;
    view7f080110.setOnClickListener(null);
    view7f080110 = null;
    view7f080293.setOnClickListener(null);
    view7f080293 = null;
    view7f0801b4.setOnClickListener(null);
    view7f0801b4 = null;
    view7f0801b3.setOnClickListener(null);
    view7f0801b3 = null;
  }
}
