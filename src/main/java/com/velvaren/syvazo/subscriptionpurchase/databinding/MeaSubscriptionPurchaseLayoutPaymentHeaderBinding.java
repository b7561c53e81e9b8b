/*
 * Binds a header row in a ConstraintLayout made of an icon and a title. bind looks up the icon
 * first and then the title. It throws a NullPointerException carrying the resource name of
 * whichever id was not found, and the icon's id is the one reported when both are absent.
 */
package com.velvaren.syvazo.subscriptionpurchase.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.subscriptionpurchase.R;

public final class MeaSubscriptionPurchaseLayoutPaymentHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final VelvarenTextView titleText;

  /**
   * Arguments come in as icon then title, the same order bind finds them in.
   */
  public MeaSubscriptionPurchaseLayoutPaymentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull VelvarenTextView titleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaSubscriptionPurchaseLayoutPaymentHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.d;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.L;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new MeaSubscriptionPurchaseLayoutPaymentHeaderBinding((ConstraintLayout) rootView,
          iconView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
