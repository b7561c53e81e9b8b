package com.velvaren.syvazo.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.payment.R;

/**
 * Binding for one bank channel row. Both the icon and the name are required children under a
 * LinearLayout root.
 */
public final class MeaPaymentLayoutBankChannelItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView bankIcon;

  public final VelvarenTextView bankName;

  public MeaPaymentLayoutBankChannelItemBinding(LinearLayout rootView,
      ImageView bankIcon, VelvarenTextView bankName) {
    this.rootView = rootView;
    this.bankIcon = bankIcon;
    this.bankName = bankName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MeaPaymentLayoutBankChannelItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.d;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.B;
      VelvarenTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      return new MeaPaymentLayoutBankChannelItemBinding((LinearLayout) rootView, bankIcon,
          bankName);
    }
    // The message carries the resource name of the first missing view rather than its numeric id,
    // so the failing layout entry can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
