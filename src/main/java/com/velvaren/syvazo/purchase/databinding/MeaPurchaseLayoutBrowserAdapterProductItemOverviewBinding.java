package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.ribbon.RibbonView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;
import com.velvaren.syvazo.purchase.browser.productmessage.view.CartItemMessagesView;
import com.velvaren.syvazo.ui.components.energyclass.ListEnergyClassView;
import com.velvaren.syvazo.ui.databinding.MeaUiHorizontalSeparatorBinding;

/**
 * Overview item with 26 required children plus a nested separator binding. contentLayout is the
 * root itself.
 */
public final class MeaPurchaseLayoutBrowserAdapterProductItemOverviewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Guideline topGuideline;

  public final Barrier topBarrier;

  public final ComposeView badgeCompose;

  public final VelvarenTextView titleText;

  public final VelvarenTextView subtitleText;

  public final View dividerView;

  public final MeaUiHorizontalSeparatorBinding separatorBinding;

  public final ListEnergyClassView energyClassView;

  public final VelvarenTextView priceText;

  public final Barrier bottomBarrier;

  public final RibbonView ribbonView;

  public final CartItemMessagesView cartMessagesView;

  public final ConstraintLayout contentLayout;

  public final ComposeView ratingCompose;

  public final VelvarenTextView countText;

  public final ImageView thumbnailImage;

  public final CardView cardView;

  public final ComposeView firstCompose;

  public final ComposeView secondCompose;

  public final View footerView;

  public final VelvarenTextView labelText;

  public final VelvarenTextView detailText;

  public final ImageView iconImage;

  public final FrameLayout frameLayout;

  public final Barrier endBarrier;

  public final Guideline endGuideline;

  /**
   * Parameter order matches field order. bind passes every value non-null, with rootView and
   * contentLayout as the same object.
   */
  public MeaPurchaseLayoutBrowserAdapterProductItemOverviewBinding(
      ConstraintLayout rootView, Guideline topGuideline,
      Barrier topBarrier, ComposeView badgeCompose,
      VelvarenTextView titleText, VelvarenTextView subtitleText,
      View dividerView,
      MeaUiHorizontalSeparatorBinding separatorBinding,
      ListEnergyClassView energyClassView, VelvarenTextView priceText,
      Barrier bottomBarrier, RibbonView ribbonView,
      CartItemMessagesView cartMessagesView, ConstraintLayout contentLayout,
      ComposeView ratingCompose, VelvarenTextView countText,
      ImageView thumbnailImage, CardView cardView,
      ComposeView firstCompose, ComposeView secondCompose,
      View footerView, VelvarenTextView labelText,
      VelvarenTextView detailText, ImageView iconImage,
      FrameLayout frameLayout, Barrier endBarrier,
      Guideline endGuideline) {
    this.rootView = rootView;
    this.topGuideline = topGuideline;
    this.topBarrier = topBarrier;
    this.badgeCompose = badgeCompose;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
    this.separatorBinding = separatorBinding;
    this.energyClassView = energyClassView;
    this.priceText = priceText;
    this.bottomBarrier = bottomBarrier;
    this.ribbonView = ribbonView;
    this.cartMessagesView = cartMessagesView;
    this.contentLayout = contentLayout;
    this.ratingCompose = ratingCompose;
    this.countText = countText;
    this.thumbnailImage = thumbnailImage;
    this.cardView = cardView;
    this.firstCompose = firstCompose;
    this.secondCompose = secondCompose;
    this.footerView = footerView;
    this.labelText = labelText;
    this.detailText = detailText;
    this.iconImage = iconImage;
    this.frameLayout = frameLayout;
    this.endBarrier = endBarrier;
    this.endGuideline = endGuideline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Children are looked up in declaration order and the first absent one stops the block, so a
   * layout missing several views reports only the earliest. Guidelines and barriers are looked up
   * like any other view, so removing one from the layout also fails binding.
   */
  public static MeaPurchaseLayoutBrowserAdapterProductItemOverviewBinding bind(
      View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.a;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.M;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.y0;
      ComposeView badgeCompose = ViewBindings.findChildViewById(rootView, id);
      if (badgeCompose == null) {
        break missingId;
      }

      id = R.id.B0;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.d1;
      VelvarenTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.u1;
      // dividerView is typed as a plain View, so any view class under u1 is accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.v1;
      // The separator is found as a plain View and then bound as its own layout.
      View separatorBinding = ViewBindings.findChildViewById(rootView, id);
      if (separatorBinding == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Anything it throws escapes unchanged,
      // since only break statements lead to the message below.
      MeaUiHorizontalSeparatorBinding binding_separatorBinding = MeaUiHorizontalSeparatorBinding.bind(separatorBinding);

      id = R.id.z1;
      ListEnergyClassView energyClassView = ViewBindings.findChildViewById(rootView, id);
      if (energyClassView == null) {
        break missingId;
      }

      id = R.id.K1;
      VelvarenTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.P1;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.P2;
      RibbonView ribbonView = ViewBindings.findChildViewById(rootView, id);
      if (ribbonView == null) {
        break missingId;
      }

      id = R.id.i3;
      CartItemMessagesView cartMessagesView = ViewBindings.findChildViewById(rootView, id);
      if (cartMessagesView == null) {
        break missingId;
      }

      // The cast sits in the middle of the lookups. A wrong root type is therefore reported only
      // after the first twelve children, from a through i3, were found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.l3;
      ComposeView ratingCompose = ViewBindings.findChildViewById(rootView, id);
      if (ratingCompose == null) {
        break missingId;
      }

      id = R.id.m3;
      VelvarenTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.n3;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.o3;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.z3;
      ComposeView firstCompose = ViewBindings.findChildViewById(rootView, id);
      if (firstCompose == null) {
        break missingId;
      }

      id = R.id.A3;
      ComposeView secondCompose = ViewBindings.findChildViewById(rootView, id);
      if (secondCompose == null) {
        break missingId;
      }

      id = R.id.B3;
      // footerView is a plain View, so any view class under B3 is accepted.
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.E3;
      VelvarenTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.F3;
      VelvarenTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.N4;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.O4;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.V4;
      Barrier endBarrier = ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.Y4;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. That field and contentLayout end up as the
      // same object.
      return new MeaPurchaseLayoutBrowserAdapterProductItemOverviewBinding((ConstraintLayout) rootView,
          topGuideline, topBarrier, badgeCompose, titleText, subtitleText, dividerView,
          binding_separatorBinding, energyClassView, priceText, bottomBarrier, ribbonView,
          cartMessagesView, contentLayout, ratingCompose, countText, thumbnailImage, cardView,
          firstCompose, secondCompose, footerView, labelText, detailText, iconImage, frameLayout,
          endBarrier, endGuideline);
    }
    // id names the lookup that failed. For example, it is R.id.z1 when energyClassView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
