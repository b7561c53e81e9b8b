/*
 * Binds a payment-method section in a LinearLayout made of an info rationale, a consent view, a
 * title and a payment selector. bind resolves these in that order, which is also the constructor's
 * parameter order. The fields are assigned in a different order, which has no effect. The first
 * missing child stops the sequence and its id's resource name goes into a NullPointerException, so
 * all four must exist for a binding to be made.
 */
package com.velvaren.syvazo.subscriptionpurchase.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.consent.VelvarenConsentView;
import com.velvaren.syvazo.common.select.payment.SelectPaymentView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.subscriptionpurchase.R;
import com.velvaren.syvazo.ui.components.rationale.InfoRationaleView;

public final class MeaSubscriptionPurchaseLayoutPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VelvarenConsentView consentView;

  @NonNull
  public final InfoRationaleView infoRationaleView;

  @NonNull
  public final SelectPaymentView paymentSelectView;

  @NonNull
  public final VelvarenTextView titleText;

  /**
   * Every parameter has a distinct type, so passing arguments in the wrong order fails to compile
   * instead of putting views in the wrong fields.
   */
  public MeaSubscriptionPurchaseLayoutPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull InfoRationaleView infoRationaleView, @NonNull VelvarenConsentView consentView,
      @NonNull VelvarenTextView titleText, @NonNull SelectPaymentView paymentSelectView) {
    this.rootView = rootView;
    this.consentView = consentView;
    this.infoRationaleView = infoRationaleView;
    this.paymentSelectView = paymentSelectView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaSubscriptionPurchaseLayoutPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.H;
      // Checked first, so if several views are missing the error names the rationale's id.
      InfoRationaleView infoRationaleView = ViewBindings.findChildViewById(rootView, id);
      if (infoRationaleView == null) {
        break missingId;
      }

      id = R.id.V;
      VelvarenConsentView consentView = ViewBindings.findChildViewById(rootView, id);
      if (consentView == null) {
        break missingId;
      }

      id = R.id.X;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Y;
      SelectPaymentView paymentSelectView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectView == null) {
        break missingId;
      }

      return new MeaSubscriptionPurchaseLayoutPaymentMethodBinding((LinearLayout) rootView,
          infoRationaleView, consentView, titleText, paymentSelectView);
    }
    // getResourceName receives the id of the failed lookup, for example R.id.Y when only the
    // payment selector is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
