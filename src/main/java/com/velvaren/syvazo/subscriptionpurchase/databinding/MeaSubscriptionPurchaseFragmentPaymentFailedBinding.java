/*
 * Wraps a payment-failure screen whose root is a NestedScrollView and exposes its retry button,
 * icon, title and message views as final fields. bind walks the four ids in a fixed order and
 * stops at the first child that cannot be found. It turns that id into its resource name for a
 * NullPointerException. The binding is constructed only when all four children resolve, and
 * getRoot hands back the scroll view.
 */
package com.velvaren.syvazo.subscriptionpurchase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.subscriptionpurchase.R;

public final class MeaSubscriptionPurchaseFragmentPaymentFailedBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final VelvarenTextView messageText;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final VelvarenTextView titleText;

  /**
   * retryButton comes first, matching the lookup order in bind; titleText and messageText are both
   * VelvarenTextView, so only their position keeps them apart.
   */
  public MeaSubscriptionPurchaseFragmentPaymentFailedBinding(@NonNull NestedScrollView rootView,
      @NonNull Button retryButton, @NonNull ImageView iconView,
      @NonNull VelvarenTextView titleText, @NonNull VelvarenTextView messageText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.messageText = messageText;
    this.retryButton = retryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaSubscriptionPurchaseFragmentPaymentFailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.q;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.y;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.c0;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.d0;
      VelvarenTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a NestedScrollView fails with
      // ClassCastException even after all four children were found.
      return new MeaSubscriptionPurchaseFragmentPaymentFailedBinding((NestedScrollView) rootView,
          retryButton, iconView, titleText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
