/*
 * Wraps an inflated layout whose root is a NestedScrollView holding a Button and two
 * VelvarenEditText inputs, giving typed final references to them. The static bind method resolves
 * each child by id and hands them to the constructor, and getRoot returns the root. The scrollView
 * field points at that same root object rather than at a child.
 */
package com.velvaren.syvazo.payment.databinding;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenEditText;
import com.velvaren.syvazo.payment.R;

public final class MeaPaymentFragmentDigitalGiftCardBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final Button submitButton;

  public final VelvarenEditText codeInput;

  public final NestedScrollView scrollView;

  public final VelvarenEditText secondaryInput;

  public MeaPaymentFragmentDigitalGiftCardBinding(NestedScrollView rootView,
      Button submitButton, VelvarenEditText codeInput,
      NestedScrollView scrollView, VelvarenEditText secondaryInput) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.codeInput = codeInput;
    this.scrollView = scrollView;
    this.secondaryInput = secondaryInput;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static MeaPaymentFragmentDigitalGiftCardBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id in id, so a null result breaks out of this block with id
    // naming the absent view; after the block, that id becomes the message of the thrown
    // NullPointerException.
    missingId: {
      id = R.id.a;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.i;
      VelvarenEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      // This cast runs before the last lookup, so a root that is not a NestedScrollView throws
      // ClassCastException even when the final input is also missing.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.v;
      VelvarenEditText secondaryInput = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInput == null) {
        break missingId;
      }

      return new MeaPaymentFragmentDigitalGiftCardBinding((NestedScrollView) rootView, submitButton,
          codeInput, scrollView, secondaryInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
