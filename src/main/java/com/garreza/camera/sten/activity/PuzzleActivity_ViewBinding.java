/*
 * Assigns PuzzleActivity's topBar field from the view with id topBar and sets it back to null on
 * unbind.
 */
package com.garreza.camera.sten.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tgsev.cgswe.cgdtrw.R;

public class PuzzleActivity_ViewBinding implements Unbinder {
  private PuzzleActivity target;

  @UiThread
  public PuzzleActivity_ViewBinding(PuzzleActivity target) {
    // The single-argument form looks the view up in the activity's window, starting at the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PuzzleActivity_ViewBinding(PuzzleActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PuzzleActivity target = this.target;
    // Calling unbind twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
  }
}
