/*
 * Binds a card with a code input, a title and a hint, narrowing the root to CardView. The static
 * bind fetches the three children in the order input, title, hint. The first one missing stops
 * binding with a NullPointerException that names its resource id.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenEditText;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutSummaryAdditionalCodeCvvBinding implements ViewBinding {
  public final CardView rootView;

  public final VelvarenEditText codeInput;

  public final VelvarenTextView hintText;

  public final VelvarenTextView titleText;

  /**
   * The parameter order (input, title, hint) differs from the field order. titleText and hintText
   * share a type, so swapping those two arguments would still compile.
   */
  public MeaPurchaseLayoutSummaryAdditionalCodeCvvBinding(CardView rootView,
      VelvarenEditText codeInput, VelvarenTextView titleText,
      VelvarenTextView hintText) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static MeaPurchaseLayoutSummaryAdditionalCodeCvvBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.L0;
      VelvarenEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.M0;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.N0;
      VelvarenTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new MeaPurchaseLayoutSummaryAdditionalCodeCvvBinding((CardView) rootView, codeInput,
          titleText, hintText);
    }
    // Only a break reaches this point, leaving id at the failed lookup; for example, id is R.id.M0
    // when the input was found but the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
