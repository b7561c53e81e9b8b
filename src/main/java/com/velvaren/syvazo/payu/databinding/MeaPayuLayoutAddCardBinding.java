/*
 * Holds an inflated layout's root and its card-entry child so callers reach both without lookups;
 * bind searches the given root for the child by id and returns the holder, or throws when it is
 * absent.
 */
package com.velvaren.syvazo.payu.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.payu.R;
import com.payu.android.front.sdk.payment_add_card_module.view.NewCardView;

public final class MeaPayuLayoutAddCardBinding implements ViewBinding {
  public final View rootView;

  public final NewCardView cardView;

  public MeaPayuLayoutAddCardBinding(View rootView, NewCardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MeaPayuLayoutAddCardBinding bind(View rootView) {
    int id;
    // Leaving this block by break means the lookup failed, and id still holds the searched id so
    // the error can name it.
    missingId: {
      id = R.id.j;
      NewCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new MeaPayuLayoutAddCardBinding(rootView, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
