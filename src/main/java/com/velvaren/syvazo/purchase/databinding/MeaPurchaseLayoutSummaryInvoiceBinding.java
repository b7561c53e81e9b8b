/*
 * Binds the views of a CardView-rooted layout: bind finds four text views and one child that it
 * hands to the no-packing binding's bind, then builds the instance. Lookups run in order, and the
 * first absent id ends binding with a NullPointerException naming it.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutSummaryInvoiceBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to it, which is why getRoot can return CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final VelvarenTextView titleText;

  @NonNull
  public final VelvarenTextView dateText;

  @NonNull
  public final VelvarenTextView amountText;

  @NonNull
  public final VelvarenTextView statusText;

  /**
   * Built from the child found under its id, so it inherits that binding's own requirements on the
   * child's type and contents.
   */
  @NonNull
  public final MeaPurchaseLayoutSummaryNoPackingBinding noPackingBinding;

  public MeaPurchaseLayoutSummaryInvoiceBinding(@NonNull CardView rootView,
      @NonNull VelvarenTextView titleText, @NonNull VelvarenTextView dateText,
      @NonNull VelvarenTextView amountText, @NonNull VelvarenTextView statusText,
      @NonNull MeaPurchaseLayoutSummaryNoPackingBinding noPackingBinding) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.noPackingBinding = noPackingBinding;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaPurchaseLayoutSummaryInvoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.W1;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.a2;
      VelvarenTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.b2;
      VelvarenTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.e2;
      VelvarenTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.s2;
      View noPackingBinding = ViewBindings.findChildViewById(rootView, id);
      if (noPackingBinding == null) {
        break missingId;
      }
      // The no-packing bind casts its root to LinearLayout and requires its own two children, so a
      // child of another type or one missing those children fails here.
      MeaPurchaseLayoutSummaryNoPackingBinding binding_noPackingBinding = MeaPurchaseLayoutSummaryNoPackingBinding.bind(noPackingBinding);

      // The CardView cast runs only after every child was found, so a wrong root type surfaces as
      // ClassCastException and never as a missing-view message.
      return new MeaPurchaseLayoutSummaryInvoiceBinding((CardView) rootView, titleText, dateText,
          amountText, statusText, binding_noPackingBinding);
    }
    // id still holds the lookup that failed, for example R.id.a2 when dateText was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
