package com.velvaren.syvazo.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.payment.R;
import com.velvaren.syvazo.payment.giftcard.view.error.sheet.GiftCardOtherCategoriesView;
import com.velvaren.syvazo.payment.giftcard.view.error.sheet.GiftCardPopularCategoriesView;

/**
 * Binding with eight looked-up children. contentLayout is the root itself, so it and rootView are
 * one ConstraintLayout.
 */
public final class MeaPaymentFragmentGiftCardCategoriesInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ViewAnimator stateAnimator;

  public final ImageView iconImage;

  public final ConstraintLayout contentLayout;

  public final ComposeView composeView;

  public final GiftCardOtherCategoriesView otherCategoriesView;

  public final VelvarenTextView headerText;

  public final GiftCardPopularCategoriesView popularCategoriesView;

  public final VelvarenTextView footerText;

  public final NestedScrollView scrollView;

  public MeaPaymentFragmentGiftCardCategoriesInfoBinding(ConstraintLayout rootView,
      ViewAnimator stateAnimator, ImageView iconImage,
      ConstraintLayout contentLayout, ComposeView composeView,
      GiftCardOtherCategoriesView otherCategoriesView, VelvarenTextView headerText,
      GiftCardPopularCategoriesView popularCategoriesView,
      VelvarenTextView footerText, NestedScrollView scrollView) {
    this.rootView = rootView;
    this.stateAnimator = stateAnimator;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.composeView = composeView;
    this.otherCategoriesView = otherCategoriesView;
    this.headerText = headerText;
    this.popularCategoriesView = popularCategoriesView;
    this.footerText = footerText;
    this.scrollView = scrollView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MeaPaymentFragmentGiftCardCategoriesInfoBinding bind(View rootView) {
    int id;
    // Each of the eight lookups must succeed in turn. id is reassigned before each one, so after a
    // break it identifies exactly the first missing child, and later children are never looked up.
    missingId: {
      id = R.id.c;
      ViewAnimator stateAnimator = ViewBindings.findChildViewById(rootView, id);
      if (stateAnimator == null) {
        break missingId;
      }

      id = R.id.n;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // This is taken from the root rather than looked up. A layout whose root is not a
      // ConstraintLayout throws ClassCastException here, before any later lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.p;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.q;
      GiftCardOtherCategoriesView otherCategoriesView = ViewBindings.findChildViewById(rootView, id);
      if (otherCategoriesView == null) {
        break missingId;
      }

      id = R.id.r;
      VelvarenTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.t;
      GiftCardPopularCategoriesView popularCategoriesView = ViewBindings.findChildViewById(rootView, id);
      if (popularCategoriesView == null) {
        break missingId;
      }

      id = R.id.u;
      VelvarenTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.w;
      // Unlike in the other scroll bindings, this NestedScrollView is a child, not the root, and
      // it must be present.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new MeaPaymentFragmentGiftCardCategoriesInfoBinding((ConstraintLayout) rootView,
          stateAnimator, iconImage, contentLayout, composeView, otherCategoriesView, headerText,
          popularCategoriesView, footerText, scrollView);
    }
    // The numeric id is resolved to its resource name only on failure, so the success path does no
    // resource lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
