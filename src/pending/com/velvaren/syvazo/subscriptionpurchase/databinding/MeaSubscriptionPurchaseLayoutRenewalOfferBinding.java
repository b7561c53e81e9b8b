/*
 * Binds a linear-layout row holding a chooser view and a label text to typed fields. bind looks up
 * the chooser and then the label under the given root, casts the root to LinearLayout and returns
 * a binding. If either lookup returns null, a NullPointerException carries that id's resource
 * name.
 */
package com.velvaren.syvazo.subscriptionpurchase.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.chooser.VelvarenChooserView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.subscriptionpurchase.R;

public final class MeaSubscriptionPurchaseLayoutRenewalOfferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VelvarenChooserView chooser;

  @NonNull
  public final VelvarenTextView label;

  public MeaSubscriptionPurchaseLayoutRenewalOfferBinding(@NonNull LinearLayout rootView,
      @NonNull VelvarenChooserView chooser, @NonNull VelvarenTextView label) {
    this.rootView = rootView;
    this.chooser = chooser;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaSubscriptionPurchaseLayoutRenewalOfferBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the failing id survives the break.
    int id;
    missingId: {
      id = R.id.a0;
      VelvarenChooserView chooser = (VelvarenChooserView) ViewBindings.findChildViewById(rootView, id);
      if (chooser == null) {
        break missingId;
      }

      id = R.id.b0;
      VelvarenTextView label = (VelvarenTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new MeaSubscriptionPurchaseLayoutRenewalOfferBinding((LinearLayout) rootView, chooser,
          label);
    }
    // When only the label is missing, id is R.id.b0 at this point; when the chooser is missing,
    // the label is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
