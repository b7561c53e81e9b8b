/*
 * Holds direct references to the five child views of a receipt summary row laid out in a
 * ConstraintLayout: a title, an amount, a divider, a label and a value. bind resolves each child
 * by id beneath the given root in a fixed order. It either returns a fully populated binding or
 * throws at the first child it cannot find. All fields are final and set once in the constructor,
 * so a binding stays tied to the view tree it was made from.
 */
package com.velvaren.syvazo.storepurchase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.storepurchase.R;

public final class MeaStorePurchaseLayoutThankYouReceiptSummaryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VelvarenTextView amountText;

  @NonNull
  public final View divider;

  @NonNull
  public final VelvarenTextView labelText;

  @NonNull
  public final VelvarenTextView titleText;

  @NonNull
  public final VelvarenTextView valueText;

  /**
   * Parameter order follows the lookup order in bind, not the field order. titleText and
   * amountText, and likewise labelText and valueText, share one type, so swapped arguments would
   * still compile but put text in the wrong view.
   */
  public MeaStorePurchaseLayoutThankYouReceiptSummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull VelvarenTextView titleText, @NonNull VelvarenTextView amountText, @NonNull View divider,
      @NonNull VelvarenTextView labelText, @NonNull VelvarenTextView valueText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.divider = divider;
    this.labelText = labelText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaStorePurchaseLayoutThankYouReceiptSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so when a child is missing the break leaves id
    // holding that child's id for the error message.
    missingId: {
      id = R.id.z;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.A;
      VelvarenTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.u0;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.I0;
      VelvarenTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.J0;
      VelvarenTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new MeaStorePurchaseLayoutThankYouReceiptSummaryItemBinding((ConstraintLayout) rootView,
          titleText, amountText, divider, labelText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
