/*
 * Wraps an inflated LinearLayout root and its seven required children in one object with final
 * fields, so callers reach them through typed references. bind searches rootView for the ids q0
 * through w0 in a fixed order. It stops at the first id with no matching child and throws with
 * that id's resource name. Only when all seven are found does it call the constructor, which
 * stores its arguments and does no checking of its own.
 */
package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenEditText;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;

/**
 * Views of the money return method: a nested LinearLayout, four text views, an VelvarenEditText and a
 * ComposeView, all required.
 */
public final class MeaOrderLayoutReturnMethodMoneyMethodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final VelvarenTextView velvarenTextView;

  @NonNull
  public final VelvarenEditText velvarenEditText;

  @NonNull
  public final VelvarenTextView velvarenTextView2;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final VelvarenTextView velvarenTextView3;

  @NonNull
  public final VelvarenTextView velvarenTextView4;

  public MeaOrderLayoutReturnMethodMoneyMethodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull VelvarenTextView velvarenTextView,
      @NonNull VelvarenEditText velvarenEditText, @NonNull VelvarenTextView velvarenTextView2,
      @NonNull ComposeView composeView, @NonNull VelvarenTextView velvarenTextView3,
      @NonNull VelvarenTextView velvarenTextView4) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.velvarenTextView = velvarenTextView;
    this.velvarenEditText = velvarenEditText;
    this.velvarenTextView2 = velvarenTextView2;
    this.composeView = composeView;
    this.velvarenTextView3 = velvarenTextView3;
    this.velvarenTextView4 = velvarenTextView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaOrderLayoutReturnMethodMoneyMethodBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before the search, so after a break the variable holds the failing
    // id and the later lookups are skipped. For example, if q0 and r0 resolve but s0 does not, the
    // exception names s0, and t0 through w0 are never searched.
    missingId: {
      id = R.id.q0;
      // findChildViewById searches the descendants of rootView. Its result is assigned to the
      // declared type without a check of its own, so a child with this id but another view class
      // fails with ClassCastException at this assignment.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.r0;
      VelvarenTextView velvarenTextView = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView == null) {
        break missingId;
      }

      id = R.id.s0;
      VelvarenEditText velvarenEditText = ViewBindings.findChildViewById(rootView, id);
      if (velvarenEditText == null) {
        break missingId;
      }

      id = R.id.t0;
      VelvarenTextView velvarenTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView2 == null) {
        break missingId;
      }

      id = R.id.u0;
      // bind only finds the ComposeView. Nothing in this class sets its content.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.v0;
      VelvarenTextView velvarenTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView3 == null) {
        break missingId;
      }

      id = R.id.w0;
      VelvarenTextView velvarenTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView4 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Four of the arguments share
      // the type VelvarenTextView, so reordering those compiles without error but stores views in
      // the wrong fields.
      return new MeaOrderLayoutReturnMethodMoneyMethodBinding((LinearLayout) rootView, linearLayout,
          velvarenTextView, velvarenEditText, velvarenTextView2, composeView, velvarenTextView3, velvarenTextView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
