package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseFragmentOrderPaymentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewAnimator animator;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final MeaPurchaseLayoutOrderPaymentBinding orderPayment;

  /**
   * Parameters come as layout, orderPayment, animator, unlike the field order. rootView and layout
   * are both FrameLayouts, so mixing them up still compiles.
   */
  public MeaPurchaseFragmentOrderPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layout, @NonNull MeaPurchaseLayoutOrderPaymentBinding orderPayment,
      @NonNull ViewAnimator animator) {
    this.rootView = rootView;
    this.animator = animator;
    this.layout = layout;
    this.orderPayment = orderPayment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaPurchaseFragmentOrderPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here R.id.k is cast to a FrameLayout, while other layouts in this package bind the same
      // constant as a loading overlay. The cast holds only for this layout's view.
      id = R.id.k;
      FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.m;
      View orderPayment = ViewBindings.findChildViewById(rootView, id);
      if (orderPayment == null) {
        break missingId;
      }
      MeaPurchaseLayoutOrderPaymentBinding binding_orderPayment = MeaPurchaseLayoutOrderPaymentBinding.bind(orderPayment);

      // The animator is looked up last. If it is missing, the orderPayment nested binding has
      // already been built and is discarded when the exception is thrown.
      id = R.id.W;
      ViewAnimator animator = (ViewAnimator) ViewBindings.findChildViewById(rootView, id);
      if (animator == null) {
        break missingId;
      }

      return new MeaPurchaseFragmentOrderPaymentBinding((FrameLayout) rootView, layout,
          binding_orderPayment, animator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
