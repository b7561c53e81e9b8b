/*
 * Binds one item of the products sheet list: bind resolves eleven children by id, from layout
 * helpers (a Guideline and two Barriers) through text views, a RibbonView and an ImageView, and
 * returns them with the root in a holder. The root is stored twice, as rootLayout and as
 * contentLayout, both from casts of the same view. Lookups run in a fixed order and stop at the
 * first missing id, which the thrown NullPointerException names; nothing is built unless every
 * lookup succeeds.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.ribbon.RibbonView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutOrderProductsSheetItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Guideline and the two Barrier fields only position other views in a ConstraintLayout, yet bind
   * still requires each one to be present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final VelvarenTextView titleText;

  @NonNull
  public final RibbonView ribbonView;

  /**
   * Same object as rootLayout, not a separate child view; code that changes it changes the root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final VelvarenTextView priceText;

  @NonNull
  public final VelvarenTextView subtitleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final VelvarenTextView oldPriceText;

  @NonNull
  public final VelvarenTextView discountText;

  @NonNull
  public final VelvarenTextView badgeText;

  @NonNull
  public final Barrier bottomBarrier;

  /**
   * Parameters follow field order; several share the VelvarenTextView type, so swapping two
   * arguments would compile and silently mislabel views.
   */
  public MeaPurchaseLayoutOrderProductsSheetItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Guideline guideline, @NonNull Barrier barrier, @NonNull VelvarenTextView titleText,
      @NonNull RibbonView ribbonView, @NonNull ConstraintLayout contentLayout,
      @NonNull VelvarenTextView priceText, @NonNull VelvarenTextView subtitleText,
      @NonNull ImageView imageView, @NonNull VelvarenTextView oldPriceText,
      @NonNull VelvarenTextView discountText, @NonNull VelvarenTextView badgeText,
      @NonNull Barrier bottomBarrier) {
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.barrier = barrier;
    this.titleText = titleText;
    this.ribbonView = ribbonView;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.badgeText = badgeText;
    this.bottomBarrier = bottomBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MeaPurchaseLayoutOrderProductsSheetItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.M;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.B0;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.P2;
      RibbonView ribbonView = ViewBindings.findChildViewById(rootView, id);
      if (ribbonView == null) {
        break missingId;
      }

      // Taking the root as contentLayout involves no lookup and cannot break out; if the root is
      // not a ConstraintLayout it throws ClassCastException here, before the remaining lookups
      // run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.l3;
      VelvarenTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // R.id.m3, R.id.z3 and R.id.F3 are also looked up by
      // MeaPurchaseLayoutOrderProductViewBinding under other field names; each search stays inside
      // the given root, so sharing ids across layouts does not mix their views.
      id = R.id.m3;
      VelvarenTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.n3;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.z3;
      VelvarenTextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.E3;
      VelvarenTextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.F3;
      VelvarenTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // The last required child; when it is missing, every view above has already been found but
      // none is kept.
      id = R.id.V4;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      return new MeaPurchaseLayoutOrderProductsSheetItemBinding((ConstraintLayout) rootView,
          guideline, barrier, titleText, ribbonView, contentLayout, priceText, subtitleText,
          imageView, oldPriceText, discountText, badgeText, bottomBarrier);
    }
    // For example, if the RibbonView is missing, id holds R.id.P2 here and neither the root cast
    // nor any later lookup has run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
