package com.velvaren.syvazo.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.payment.R;

public final class MeaPaymentLayoutBankChannelsFooterBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final VelvarenTextView footerText;

  /**
   * This is a nested binding for an included layout, not a View. Its own views are resolved by
   * MeaPaymentLayoutPaymentMethodItemBinding.bind.
   */
  public final MeaPaymentLayoutPaymentMethodItemBinding paymentMethodItem;

  public MeaPaymentLayoutBankChannelsFooterBinding(LinearLayout rootView,
      VelvarenTextView footerText,
      MeaPaymentLayoutPaymentMethodItemBinding paymentMethodItem) {
    this.rootView = rootView;
    this.footerText = footerText;
    this.paymentMethodItem = paymentMethodItem;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MeaPaymentLayoutBankChannelsFooterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.o;
      VelvarenTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.D;
      View paymentMethodItem = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodItem == null) {
        break missingId;
      }
      // This runs outside the checks here. If a view inside the included layout is absent, the
      // nested bind throws its own NullPointerException naming that inner id.
      MeaPaymentLayoutPaymentMethodItemBinding binding_paymentMethodItem = MeaPaymentLayoutPaymentMethodItemBinding.bind(paymentMethodItem);

      return new MeaPaymentLayoutBankChannelsFooterBinding((LinearLayout) rootView, footerText,
          binding_paymentMethodItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
