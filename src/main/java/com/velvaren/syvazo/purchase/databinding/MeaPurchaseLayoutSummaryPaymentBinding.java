package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;
import com.velvaren.syvazo.purchase.form.main.view.PaymentMethodDetailsView;

/**
 * Binds the payment summary card. All thirteen lookups must succeed before the CardView cast, so a
 * layout lacking any of these views fails in bind.
 */
public final class MeaPurchaseLayoutSummaryPaymentBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final VelvarenTextView cardTitle;

  @NonNull
  public final VelvarenTextView cardSubtitle;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final PaymentMethodDetailsView paymentMethodDetails;

  @NonNull
  public final VelvarenTextView firstValue;

  @NonNull
  public final VelvarenTextView firstLabel;

  @NonNull
  public final VelvarenTextView firstNote;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final VelvarenTextView secondTitle;

  @NonNull
  public final VelvarenTextView secondSubtitle;

  @NonNull
  public final VelvarenTextView secondValue;

  public MeaPurchaseLayoutSummaryPaymentBinding(@NonNull CardView rootView,
      @NonNull VelvarenTextView cardTitle, @NonNull VelvarenTextView cardSubtitle,
      @NonNull ConstraintLayout firstLayout, @NonNull ImageView firstIcon,
      @NonNull PaymentMethodDetailsView paymentMethodDetails, @NonNull VelvarenTextView firstValue,
      @NonNull VelvarenTextView firstLabel, @NonNull VelvarenTextView firstNote,
      @NonNull ConstraintLayout secondLayout, @NonNull ImageView secondIcon,
      @NonNull VelvarenTextView secondTitle, @NonNull VelvarenTextView secondSubtitle,
      @NonNull VelvarenTextView secondValue) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.cardSubtitle = cardSubtitle;
    this.firstLayout = firstLayout;
    this.firstIcon = firstIcon;
    this.paymentMethodDetails = paymentMethodDetails;
    this.firstValue = firstValue;
    this.firstLabel = firstLabel;
    this.firstNote = firstNote;
    this.secondLayout = secondLayout;
    this.secondIcon = secondIcon;
    this.secondTitle = secondTitle;
    this.secondSubtitle = secondSubtitle;
    this.secondValue = secondValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaPurchaseLayoutSummaryPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order. When several views are absent, the order decides which id the
      // exception names.
      id = R.id.r2;
      VelvarenTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.R2;
      VelvarenTextView cardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = R.id.S2;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.T2;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.U2;
      // The view under this id must be a PaymentMethodDetailsView. Any other view type with the
      // same id throws ClassCastException here instead of the missing-view exception.
      PaymentMethodDetailsView paymentMethodDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDetails == null) {
        break missingId;
      }

      id = R.id.X2;
      VelvarenTextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.Y2;
      VelvarenTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.Z2;
      VelvarenTextView firstNote = ViewBindings.findChildViewById(rootView, id);
      if (firstNote == null) {
        break missingId;
      }

      id = R.id.I4;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.J4;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.K4;
      VelvarenTextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.L4;
      VelvarenTextView secondSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (secondSubtitle == null) {
        break missingId;
      }

      id = R.id.M4;
      VelvarenTextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a CardView fails
      // here with ClassCastException.
      return new MeaPurchaseLayoutSummaryPaymentBinding((CardView) rootView, cardTitle,
          cardSubtitle, firstLayout, firstIcon, paymentMethodDetails, firstValue, firstLabel,
          firstNote, secondLayout, secondIcon, secondTitle, secondSubtitle, secondValue);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
