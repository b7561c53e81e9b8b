/*
 * Binds a LinearLayout root holding a single chooser view found by id. bind either returns a
 * binding with that chooser or, if no child with the id exists, throws a NullPointerException
 * carrying the id's resource name.
 */
package com.velvaren.syvazo.subscriptionpurchase.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.chooser.VelvarenChooserView;
import com.velvaren.syvazo.subscriptionpurchase.R;

public final class MeaSubscriptionPurchaseLayoutPaymentInvoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VelvarenChooserView chooserView;

  public MeaSubscriptionPurchaseLayoutPaymentInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull VelvarenChooserView chooserView) {
    this.rootView = rootView;
    this.chooserView = chooserView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaSubscriptionPurchaseLayoutPaymentInvoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.U;
      VelvarenChooserView chooserView = ViewBindings.findChildViewById(rootView, id);
      if (chooserView == null) {
        break missingId;
      }

      // With one lookup, reaching this line means the chooser was found; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new MeaSubscriptionPurchaseLayoutPaymentInvoiceBinding((LinearLayout) rootView, chooserView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
