/*
 * Binds an inflated NestedScrollView layout to its submit Button and one VelvarenEditText input.
 * bind finds both children by id in order, stops at the first one that is absent and reports it by
 * resource name. The constructor only stores the references, and scrollView is the same object as
 * rootView.
 */
package com.velvaren.syvazo.payment.databinding;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenEditText;
import com.velvaren.syvazo.payment.R;

public final class MeaPaymentFragmentEcardBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final Button submitButton;

  public final VelvarenEditText ecardInput;

  public final NestedScrollView scrollView;

  public MeaPaymentFragmentEcardBinding(NestedScrollView rootView,
      Button submitButton, VelvarenEditText ecardInput,
      NestedScrollView scrollView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.ecardInput = ecardInput;
    this.scrollView = scrollView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static MeaPaymentFragmentEcardBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block leaves id at the value whose lookup returned null. For
    // example, if the button is found but the input is not, the message names the second id.
    missingId: {
      id = R.id.b;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.l;
      VelvarenEditText ecardInput = ViewBindings.findChildViewById(rootView, id);
      if (ecardInput == null) {
        break missingId;
      }

      // This cast cannot fail because of a missing child, but it throws ClassCastException for a
      // root of another type.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new MeaPaymentFragmentEcardBinding((NestedScrollView) rootView, submitButton,
          ecardInput, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
