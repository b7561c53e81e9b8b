/*
 * Binds a summary card's label and value text views, with the root narrowed to CardView. The
 * static bind fails fast with a NullPointerException naming the first absent child id, so a layout
 * that lacks either view is caught when the row is bound.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutSubscriptionOfferSummaryItemBinding implements ViewBinding {
  public final CardView rootView;

  public final VelvarenTextView labelText;

  public final VelvarenTextView valueText;

  public MeaPurchaseLayoutSubscriptionOfferSummaryItemBinding(CardView rootView,
      VelvarenTextView labelText, VelvarenTextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The label (R.id.p2) is checked before the value (R.id.h3). The cast to CardView runs last,
   * after both are found, and throws ClassCastException if the root is another type.
   */
  public static MeaPurchaseLayoutSubscriptionOfferSummaryItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.p2;
      VelvarenTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.h3;
      VelvarenTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new MeaPurchaseLayoutSubscriptionOfferSummaryItemBinding((CardView) rootView, labelText,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
