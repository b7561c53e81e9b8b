/*
 * Binds a ConstraintLayout root to its two VelvarenTextView children. bind looks each child up in
 * turn and builds the binding only when both are found. The fields are final, so one binding keeps
 * referring to the same view instances.
 */
package com.velvaren.syvazo.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;

public final class MeaOrderLayoutReturnMethodMerchantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VelvarenTextView velvarenTextView;

  @NonNull
  public final VelvarenTextView velvarenTextView2;

  public MeaOrderLayoutReturnMethodMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull VelvarenTextView velvarenTextView, @NonNull VelvarenTextView velvarenTextView2) {
    this.rootView = rootView;
    this.velvarenTextView = velvarenTextView;
    this.velvarenTextView2 = velvarenTextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaOrderLayoutReturnMethodMerchantBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failure one exit. Each null result breaks out with id still
    // set to the id just searched, so the single throw below names the view that was missing. If
    // p0 is present and G1 is absent, the message names G1.
    missingId: {
      id = R.id.p0;
      VelvarenTextView velvarenTextView = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView == null) {
        break missingId;
      }

      id = R.id.G1;
      VelvarenTextView velvarenTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView2 == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root is cast to ConstraintLayout here, which
      // throws if the inflated root has another type.
      return new MeaOrderLayoutReturnMethodMerchantBinding((ConstraintLayout) rootView,
          velvarenTextView, velvarenTextView2);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It is
    // called only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
