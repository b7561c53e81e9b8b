package com.velvaren.syvazo.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.payment.R;

/**
 * Binding for one payment method row. MeaPaymentLayoutBankChannelsFooterBinding builds it from an
 * included view, so its failures surface through that bind call.
 */
public final class MeaPaymentLayoutPaymentMethodItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView methodIcon;

  public final VelvarenTextView methodTitle;

  public final Flow flowHelper;

  public final ConstraintLayout contentLayout;

  public final VelvarenTextView methodSubtitle;

  public final LinearLayout detailsLayout;

  public final VelvarenTextView methodDescription;

  public final ImageView arrowIcon;

  public MeaPaymentLayoutPaymentMethodItemBinding(ConstraintLayout rootView,
      ImageView methodIcon, VelvarenTextView methodTitle,
      Flow flowHelper, ConstraintLayout contentLayout,
      VelvarenTextView methodSubtitle, LinearLayout detailsLayout,
      VelvarenTextView methodDescription, ImageView arrowIcon) {
    this.rootView = rootView;
    this.methodIcon = methodIcon;
    this.methodTitle = methodTitle;
    this.flowHelper = flowHelper;
    this.contentLayout = contentLayout;
    this.methodSubtitle = methodSubtitle;
    this.detailsLayout = detailsLayout;
    this.methodDescription = methodDescription;
    this.arrowIcon = arrowIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MeaPaymentLayoutPaymentMethodItemBinding bind(View rootView) {
    int id;
    // Seven lookups and one cast run in field order. The first null breaks out with id naming that
    // child, and no later child is looked up.
    missingId: {
      id = R.id.d;
      ImageView methodIcon = ViewBindings.findChildViewById(rootView, id);
      if (methodIcon == null) {
        break missingId;
      }

      id = R.id.h;
      VelvarenTextView methodTitle = ViewBindings.findChildViewById(rootView, id);
      if (methodTitle == null) {
        break missingId;
      }

      id = R.id.k;
      // Flow is a layout helper, but it is still a required child here, so removing it from the
      // layout makes bind throw.
      Flow flowHelper = ViewBindings.findChildViewById(rootView, id);
      if (flowHelper == null) {
        break missingId;
      }

      // contentLayout is the root cast again, not a child, so it cannot be missing. A root that is
      // not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.z;
      VelvarenTextView methodSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (methodSubtitle == null) {
        break missingId;
      }

      id = R.id.A;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.B;
      VelvarenTextView methodDescription = ViewBindings.findChildViewById(rootView, id);
      if (methodDescription == null) {
        break missingId;
      }

      id = R.id.C;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      return new MeaPaymentLayoutPaymentMethodItemBinding((ConstraintLayout) rootView, methodIcon,
          methodTitle, flowHelper, contentLayout, methodSubtitle, detailsLayout, methodDescription,
          arrowIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
