/*
 * Butter Knife binding that assigns Tab2Frament's four view fields by id, throwing if a view is
 * missing or has the wrong type. unbind nulls those fields.
 */
package com.garreza.camera.sten.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.camera.sten.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Frament_ViewBinding implements Unbinder {
  private Tab2Frament target;

  public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
    target.flsheed = Utils.findRequiredViewAsType(source, R.id.flsheed, "field 'flsheed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Tab2Frament target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy.
    target.topBar = null;
    target.list1 = null;
    target.list2 = null;
    target.flsheed = null;
  }
}
