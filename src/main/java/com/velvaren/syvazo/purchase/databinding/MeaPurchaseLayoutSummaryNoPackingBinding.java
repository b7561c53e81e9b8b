/*
 * Binds a LinearLayout-rooted layout holding a RibbonView and a text view: bind finds both under
 * the root, casts the root and builds the instance, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.ribbon.RibbonView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutSummaryNoPackingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RibbonView ribbon;

  @NonNull
  public final VelvarenTextView text;

  public MeaPurchaseLayoutSummaryNoPackingBinding(@NonNull LinearLayout rootView,
      @NonNull RibbonView ribbon, @NonNull VelvarenTextView text) {
    this.rootView = rootView;
    this.ribbon = ribbon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaPurchaseLayoutSummaryNoPackingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.c4;
      // The ribbon is looked up first, so if both children are absent the message names R.id.c4.
      RibbonView ribbon = ViewBindings.findChildViewById(rootView, id);
      if (ribbon == null) {
        break missingId;
      }

      id = R.id.S4;
      VelvarenTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast follows both lookups; a root that is not a LinearLayout throws
      // ClassCastException, which also propagates out of bindings that nest this one.
      return new MeaPurchaseLayoutSummaryNoPackingBinding((LinearLayout) rootView, ribbon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
