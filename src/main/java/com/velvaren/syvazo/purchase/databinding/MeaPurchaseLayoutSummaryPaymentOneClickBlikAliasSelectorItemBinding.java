/*
 * Binds a LinearLayout-rooted item that contains a RadioButton: bind finds the button under the
 * root, casts the root, and throws a NullPointerException naming the id if the button is absent.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutSummaryPaymentOneClickBlikAliasSelectorItemBinding implements
    ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  public MeaPurchaseLayoutSummaryPaymentOneClickBlikAliasSelectorItemBinding(
      @NonNull LinearLayout rootView, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaPurchaseLayoutSummaryPaymentOneClickBlikAliasSelectorItemBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Z3;
      // The button must be a descendant of the root, because this search does not match the root
      // itself.
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the button was
      // found.
      return new MeaPurchaseLayoutSummaryPaymentOneClickBlikAliasSelectorItemBinding((LinearLayout) rootView, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
