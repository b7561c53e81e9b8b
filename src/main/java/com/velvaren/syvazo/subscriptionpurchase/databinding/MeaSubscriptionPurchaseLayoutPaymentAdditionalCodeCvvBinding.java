/*
 * Binds a code-entry card that has a title label in addition to the input and hint. bind resolves
 * codeInput, titleText and hintText in that order, and the first one absent ends the bind with a
 * NullPointerException naming its id. inputCard is not looked up: it is the root cast to CardView.
 * As a result rootView and inputCard alias one object, and a change made through either affects
 * the same card.
 */
package com.velvaren.syvazo.subscriptionpurchase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenEditText;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.subscriptionpurchase.R;

public final class MeaSubscriptionPurchaseLayoutPaymentAdditionalCodeCvvBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final VelvarenEditText codeInput;

  @NonNull
  public final VelvarenTextView hintText;

  @NonNull
  public final CardView inputCard;

  @NonNull
  public final VelvarenTextView titleText;

  /**
   * titleText comes before hintText in the parameters, and both are VelvarenTextView, so swapped
   * arguments would still compile.
   */
  public MeaSubscriptionPurchaseLayoutPaymentAdditionalCodeCvvBinding(@NonNull CardView rootView,
      @NonNull VelvarenEditText codeInput, @NonNull VelvarenTextView titleText,
      @NonNull VelvarenTextView hintText, @NonNull CardView inputCard) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.hintText = hintText;
    this.inputCard = inputCard;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaSubscriptionPurchaseLayoutPaymentAdditionalCodeCvvBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.s;
      VelvarenEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.t;
      // Looked up second, so when both labels are missing the error names the title's id rather
      // than the hint's.
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.u;
      VelvarenTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // This is the same object as rootView, and both casts on the root fail together if it is not
      // a CardView.
      CardView inputCard = (CardView) rootView;

      return new MeaSubscriptionPurchaseLayoutPaymentAdditionalCodeCvvBinding((CardView) rootView,
          codeInput, titleText, hintText, inputCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
