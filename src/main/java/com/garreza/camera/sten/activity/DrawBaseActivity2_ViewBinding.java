/*
 * Binds DrawBaseActivity2's topBar, qb, msk and bannerView fields and routes clicks on qb, msk,
 * xpc and tvxx to onViewClick. unbind sets the fields to null, detaches the four listeners and
 * throws if called again.
 */
package com.garreza.camera.sten.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.camera.sten.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class DrawBaseActivity2_ViewBinding implements Unbinder {
  private DrawBaseActivity2 target;

  /**
   * The clicked views are kept here because xpc and tvxx have no field on the activity, and unbind
   * needs all four to remove their listeners.
   */
  private View qbView;
  private View mskView;
  private View xpcView;
  private View tvxxView;

  public DrawBaseActivity2_ViewBinding(DrawBaseActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrawBaseActivity2_ViewBinding(final DrawBaseActivity2 target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.qb, "field 'qb' and method 'onViewClick'");
    target.qb = Utils.castView(view, R.id.qb, "field 'qb'", TextView.class);
    qbView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows too soon after one it
    // has just handled, so a rapid double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msk, "field 'msk' and method 'onViewClick'");
    target.msk = Utils.castView(view, R.id.msk, "field 'msk'", TextView.class);
    mskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // bannerView's id comes from com.tgsev.cgswe.cgdtrw.R and the others from
    // com.garreza.camera.sten.R; activity_draw_base must contain all of them or binding throws.
    target.bannerView = Utils.findRequiredViewAsType(source, com.tgsev.cgswe.cgdtrw.R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.xpc, "method 'onViewClick'");
    xpcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvxx, "method 'onViewClick'");
    tvxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrawBaseActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.qb = null;
    target.msk = null;
    target.bannerView = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    qbView.setOnClickListener(null);
    qbView = null;
    mskView.setOnClickListener(null);
    mskView = null;
    xpcView.setOnClickListener(null);
    xpcView = null;
    tvxxView.setOnClickListener(null);
    tvxxView = null;
  }
}
