package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;
import com.velvaren.syvazo.purchase.browser.coupon.view.CouponView;

/**
 * Typed references to the coupon item's icon, coupon view and description, all of them required.
 */
public final class MeaPurchaseLayoutBrowserAdapterCouponItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView iconImage;

  public final CouponView couponView;

  public final VelvarenTextView descriptionText;

  public MeaPurchaseLayoutBrowserAdapterCouponItemBinding(ConstraintLayout rootView,
      ImageView iconImage, CouponView couponView,
      VelvarenTextView descriptionText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.couponView = couponView;
    this.descriptionText = descriptionText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Children are looked up in the order O, G0, J1. The first one absent ends the block and is
   * reported by its resource name.
   */
  public static MeaPurchaseLayoutBrowserAdapterCouponItemBinding bind(View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.O;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.G0;
      CouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.J1;
      VelvarenTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root cast is reached only after all three children exist. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new MeaPurchaseLayoutBrowserAdapterCouponItemBinding((ConstraintLayout) rootView,
          iconImage, couponView, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
