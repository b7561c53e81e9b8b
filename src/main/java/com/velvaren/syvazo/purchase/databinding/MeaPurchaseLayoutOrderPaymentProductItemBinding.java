package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.purchase.R;
import com.velvaren.syvazo.purchase.order.view.PurchaseOrderProductView;

/**
 * Binding whose FrameLayout root holds a single required PurchaseOrderProductView.
 */
public final class MeaPurchaseLayoutOrderPaymentProductItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final PurchaseOrderProductView productView;

  public MeaPurchaseLayoutOrderPaymentProductItemBinding(@NonNull FrameLayout rootLayout,
      @NonNull PurchaseOrderProductView productView) {
    this.rootLayout = rootLayout;
    this.productView = productView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Throws NullPointerException naming the id if the product view is absent. The root must be a
   * FrameLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static MeaPurchaseLayoutOrderPaymentProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.H2;
      PurchaseOrderProductView productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      return new MeaPurchaseLayoutOrderPaymentProductItemBinding((FrameLayout) rootView,
          productView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
