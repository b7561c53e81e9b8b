/*
 * Binds a card that holds a code input field and a hint text, with the root narrowed to CardView.
 * bind requires both children and checks the input first. On the first absent child it throws a
 * NullPointerException carrying that id's resource name.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenEditText;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutSummaryAdditionalCodeBlikBinding implements ViewBinding {
  public final CardView rootView;

  public final VelvarenEditText codeInput;

  public final VelvarenTextView hintText;

  public MeaPurchaseLayoutSummaryAdditionalCodeBlikBinding(CardView rootView,
      VelvarenEditText codeInput, VelvarenTextView hintText) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.hintText = hintText;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * If the input and the hint are both absent, only R.id.e0 is reported, because the search ends
   * at the first null.
   */
  public static MeaPurchaseLayoutSummaryAdditionalCodeBlikBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.e0;
      VelvarenEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.g0;
      VelvarenTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new MeaPurchaseLayoutSummaryAdditionalCodeBlikBinding((CardView) rootView, codeInput,
          hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
