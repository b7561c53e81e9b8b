package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.MultilineTightTextView;
import com.velvaren.syvazo.purchase.R;

/**
 * Binds the premium status line of the thank-you page. The section-animation binding also binds
 * it, so its root must be a LinearLayout there as well.
 */
public final class MeaPurchaseLayoutThankYouPagePremiumStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MultilineTightTextView statusText;

  public MeaPurchaseLayoutThankYouPagePremiumStatusBinding(@NonNull LinearLayout rootView,
      @NonNull MultilineTightTextView statusText) {
    this.rootView = rootView;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaPurchaseLayoutThankYouPagePremiumStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f3;
      MultilineTightTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the status text
      // was found.
      return new MeaPurchaseLayoutThankYouPagePremiumStatusBinding((LinearLayout) rootView,
          statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
