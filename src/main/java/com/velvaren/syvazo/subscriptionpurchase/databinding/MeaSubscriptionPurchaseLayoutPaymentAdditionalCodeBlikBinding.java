/*
 * Binds a code-entry card whose root is a CardView holding an edit field and a hint label. bind
 * finds the two children by id, then reuses the root itself as inputCard, so rootView and
 * inputCard refer to the same CardView object. If either child is missing, the id of the one not
 * found becomes a resource name in a NullPointerException.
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

public final class MeaSubscriptionPurchaseLayoutPaymentAdditionalCodeBlikBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final VelvarenEditText codeInput;

  @NonNull
  public final VelvarenTextView hintText;

  @NonNull
  public final CardView inputCard;

  public MeaSubscriptionPurchaseLayoutPaymentAdditionalCodeBlikBinding(@NonNull CardView rootView,
      @NonNull VelvarenEditText codeInput, @NonNull VelvarenTextView hintText,
      @NonNull CardView inputCard) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.hintText = hintText;
    this.inputCard = inputCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaSubscriptionPurchaseLayoutPaymentAdditionalCodeBlikBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.n;
      VelvarenEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.o;
      VelvarenTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // No lookup is made for the card because the root is the card; this cast cannot yield null,
      // though it throws ClassCastException if the root is some other view.
      CardView inputCard = (CardView) rootView;

      return new MeaSubscriptionPurchaseLayoutPaymentAdditionalCodeBlikBinding((CardView) rootView,
          codeInput, hintText, inputCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
