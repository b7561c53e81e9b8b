/*
 * Binds a linear-layout block with a button, an image, an offer list and a footer text to typed
 * fields. bind is used directly on an inflated view or through the premium-offer screen binding,
 * which passes it its loaded child. The four lookups run in a fixed order and stop at the first
 * missing view.
 */
package com.velvaren.syvazo.subscriptionpurchase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.subscriptionpurchase.R;
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.SubscriptionPremiumOfferRecyclerView;

public final class MeaSubscriptionPurchaseSubscriptionPremiumOfferLoadedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SubscriptionPremiumOfferRecyclerView offerList;

  @NonNull
  public final VelvarenTextView footer;

  public MeaSubscriptionPurchaseSubscriptionPremiumOfferLoadedBinding(@NonNull LinearLayout rootView,
      @NonNull Button button, @NonNull ImageView image,
      @NonNull SubscriptionPremiumOfferRecyclerView offerList, @NonNull VelvarenTextView footer) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.offerList = offerList;
    this.footer = footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaSubscriptionPurchaseSubscriptionPremiumOfferLoadedBinding bind(
      @NonNull View rootView) {
    int id;
    // Each break skips the remaining lookups, so only the first missing view is reported even when
    // several are absent.
    missingId: {
      id = R.id.f;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.k;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.E;
      // The cast assumes the view found under this id is the custom recycler view subclass; any
      // other type fails here with ClassCastException.
      SubscriptionPremiumOfferRecyclerView offerList = (SubscriptionPremiumOfferRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (offerList == null) {
        break missingId;
      }

      id = R.id.M;
      VelvarenTextView footer = (VelvarenTextView) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      return new MeaSubscriptionPurchaseSubscriptionPremiumOfferLoadedBinding(
          (LinearLayout) rootView, button, image, offerList, footer);
    }
    // For example, a layout that lacks the footer passes the first three lookups and reports the
    // resource name of R.id.M.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
