package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;
import com.velvaren.syvazo.ui.components.price.ProductPriceView;

/**
 * Bound views of one order card in the summary list. giftCardEmailShipmentContainer is a nested
 * binding; the two dividers are plain Views.
 */
public final class MeaPurchaseLayoutSummaryAdapterOrderItemBinding implements ViewBinding {
  public final CardView rootView;

  public final VelvarenTextView discountText;

  public final View firstDivider;

  public final VelvarenTextView footerText;

  /**
   * Built through the nested binding's bind from the container view, before any other lookup.
   */
  public final MeaPurchaseLayoutGiftCardEmailShipmentContainerBinding giftCardEmailShipmentContainer;

  public final ComposeView inkEarning;

  public final LinearLayout itemsLayout;

  /**
   * A descendant found by ID, distinct from the CardView that getRoot returns.
   */
  public final LinearLayout layoutRoot;

  public final VelvarenTextView noteText;

  public final VelvarenTextView priceText;

  public final ProductPriceView priceTextExtended;

  public final VelvarenTextView quantityText;

  public final View secondDivider;

  public final VelvarenTextView subtitleText;

  public final VelvarenTextView titleText;

  public final VelvarenTextView totalText;

  /**
   * Most parameters share types: eight VelvarenTextViews, two LinearLayouts and two Views. An
   * argument out of position still compiles and binds the wrong view.
   */
  public MeaPurchaseLayoutSummaryAdapterOrderItemBinding(CardView rootView,
      MeaPurchaseLayoutGiftCardEmailShipmentContainerBinding giftCardEmailShipmentContainer,
      VelvarenTextView titleText, VelvarenTextView subtitleText,
      LinearLayout itemsLayout, VelvarenTextView quantityText,
      ProductPriceView priceTextExtended, VelvarenTextView priceText,
      ComposeView inkEarning, LinearLayout layoutRoot,
      VelvarenTextView discountText, VelvarenTextView totalText,
      View firstDivider, View secondDivider, VelvarenTextView noteText,
      VelvarenTextView footerText) {
    this.rootView = rootView;
    this.giftCardEmailShipmentContainer = giftCardEmailShipmentContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemsLayout = itemsLayout;
    this.quantityText = quantityText;
    this.priceTextExtended = priceTextExtended;
    this.priceText = priceText;
    this.inkEarning = inkEarning;
    this.layoutRoot = layoutRoot;
    this.discountText = discountText;
    this.totalText = totalText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Fifteen lookups run in order, with the nested container first. The exception names only the
   * first missing ID, so fixing a layout may reveal further missing views one at a time.
   */
  public static MeaPurchaseLayoutSummaryAdapterOrderItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.f;
      View giftCardEmailShipmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftCardEmailShipmentContainer == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates immediately. It is thrown before titleText
      // and the later views are looked up.
      MeaPurchaseLayoutGiftCardEmailShipmentContainerBinding binding_giftCardEmailShipmentContainer = MeaPurchaseLayoutGiftCardEmailShipmentContainerBinding.bind(giftCardEmailShipmentContainer);

      id = R.id.P0;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.c1;
      VelvarenTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.e1;
      LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.f1;
      VelvarenTextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.h1;
      ProductPriceView priceTextExtended = ViewBindings.findChildViewById(rootView, id);
      if (priceTextExtended == null) {
        break missingId;
      }

      id = R.id.n1;
      VelvarenTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.B1;
      ComposeView inkEarning = ViewBindings.findChildViewById(rootView, id);
      if (inkEarning == null) {
        break missingId;
      }

      // Found by ID under the card rather than taken from rootView. A layout without this child
      // fails here even though the card itself exists.
      id = R.id.h2;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.k2;
      VelvarenTextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.A2;
      VelvarenTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.o4;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.q4;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.G4;
      VelvarenTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.H4;
      VelvarenTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // rootView must be a CardView. The ClassCastException can only occur after every lookup has
      // passed.
      return new MeaPurchaseLayoutSummaryAdapterOrderItemBinding((CardView) rootView,
          binding_giftCardEmailShipmentContainer, titleText, subtitleText, itemsLayout,
          quantityText, priceTextExtended, priceText, inkEarning, layoutRoot, discountText,
          totalText, firstDivider, secondDivider, noteText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
