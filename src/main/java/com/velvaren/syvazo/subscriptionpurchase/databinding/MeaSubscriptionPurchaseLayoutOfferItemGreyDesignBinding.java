/*
 * Binds an offer tile built on a ConstraintLayout that shows a title, subtitle, price,
 * struck-through old price, discount, ribbon and icon, plus two nested containers. bind resolves
 * nine children in the same order as the constructor's parameters, and each lookup overwrites id
 * so a failure names the exact child that was absent. One missing child aborts the whole bind with
 * a NullPointerException, so a layout that drops any of these views cannot be bound by this class.
 * The resulting fields are final and non-null.
 */
package com.velvaren.syvazo.subscriptionpurchase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.StrikethroughTextView;
import com.velvaren.syvazo.common.view.ribbon.RibbonView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.subscriptionpurchase.R;

public final class MeaSubscriptionPurchaseLayoutOfferItemGreyDesignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final VelvarenTextView discountText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final StrikethroughTextView oldPriceText;

  @NonNull
  public final VelvarenTextView priceText;

  @NonNull
  public final RibbonView ribbonView;

  @NonNull
  public final VelvarenTextView subtitleText;

  @NonNull
  public final VelvarenTextView titleText;

  /**
   * Four parameters are VelvarenTextView (titleText, subtitleText, priceText, discountText). A
   * reordering here still compiles but puts text in the wrong view, so keep to the lookup order.
   */
  public MeaSubscriptionPurchaseLayoutOfferItemGreyDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull VelvarenTextView titleText, @NonNull ConstraintLayout contentLayout,
      @NonNull VelvarenTextView subtitleText, @NonNull LinearLayout detailsLayout,
      @NonNull StrikethroughTextView oldPriceText, @NonNull RibbonView ribbonView,
      @NonNull ImageView iconView, @NonNull VelvarenTextView priceText,
      @NonNull VelvarenTextView discountText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.discountText = discountText;
    this.detailsLayout = detailsLayout;
    this.iconView = iconView;
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
    this.ribbonView = ribbonView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaSubscriptionPurchaseLayoutOfferItemGreyDesignBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for all nine checks: falling out of it always means some
    // lookup returned null, because the only normal path ends in the return.
    missingId: {
      id = R.id.m;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.B;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.D;
      VelvarenTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.K;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.O;
      // The lookup is generic, so if the view with this id has another class, the assignment
      // throws ClassCastException before the null check is reached.
      StrikethroughTextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.P;
      RibbonView ribbonView = ViewBindings.findChildViewById(rootView, id);
      if (ribbonView == null) {
        break missingId;
      }

      id = R.id.S;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.d0;
      VelvarenTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.e0;
      VelvarenTextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      // rootView is the root itself cast to ConstraintLayout, separate from contentLayout, which
      // is a child found by id.
      return new MeaSubscriptionPurchaseLayoutOfferItemGreyDesignBinding((ConstraintLayout) rootView,
          titleText, contentLayout, subtitleText, detailsLayout, oldPriceText, ribbonView,
          iconView, priceText, discountText);
    }
    // Example: if only the ribbon is absent, the first five lookups succeed, id is left at R.id.P,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
