/*
 * Holds typed references to the views of a sheet with a pay button, a scroll view, an icon, a
 * title and a description, so callers reach them without repeated lookups. The static bind finds
 * each child by id in a fixed order and stops at the first one that is absent, reporting that id's
 * resource name in a NullPointerException. If every child is found, it builds the binding with the
 * root cast to ConstraintLayout.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutPaymentMethodAdditionalDetailsSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button payButton;

  public final VelvarenTextView descriptionText;

  public final ImageView icon;

  public final NestedScrollView scrollView;

  public final VelvarenTextView titleText;

  public MeaPurchaseLayoutPaymentMethodAdditionalDetailsSheetBinding(
      ConstraintLayout rootView, Button payButton,
      NestedScrollView scrollView, ImageView icon,
      VelvarenTextView titleText, VelvarenTextView descriptionText) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.scrollView = scrollView;
    this.icon = icon;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MeaPurchaseLayoutPaymentMethodAdditionalDetailsSheetBinding bind(
      View rootView) {
    int id;
    missingId: {
      id = R.id.l0;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.j4;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.t4;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.E4;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.U4;
      VelvarenTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view message.
      return new MeaPurchaseLayoutPaymentMethodAdditionalDetailsSheetBinding((ConstraintLayout) rootView,
          payButton, scrollView, icon, titleText, descriptionText);
    }
    // Only a break reaches this point, so id still holds the lookup that returned null; if the
    // icon is missing, for example, id equals R.id.t4 and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
