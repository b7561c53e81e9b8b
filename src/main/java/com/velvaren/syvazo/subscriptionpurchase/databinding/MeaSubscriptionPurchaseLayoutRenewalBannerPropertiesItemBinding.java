/*
 * Binds a constraint-layout item that holds a barrier, two image views and two text views to typed
 * final fields. bind looks up each child by id under the given root in a fixed order. The first
 * lookup that returns null breaks out of the labeled block, and a NullPointerException then names
 * that id's resource. When every lookup succeeds, bind casts the root to ConstraintLayout and
 * hands every view to the constructor. getRoot returns that same root.
 */
package com.velvaren.syvazo.subscriptionpurchase.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.subscriptionpurchase.R;

public final class MeaSubscriptionPurchaseLayoutRenewalBannerPropertiesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final VelvarenTextView title;

  @NonNull
  public final VelvarenTextView subtitle;

  public MeaSubscriptionPurchaseLayoutRenewalBannerPropertiesItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView leadingIcon, @NonNull ImageView trailingIcon,
      @NonNull VelvarenTextView title, @NonNull VelvarenTextView subtitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaSubscriptionPurchaseLayoutRenewalBannerPropertiesItemBinding bind(
      @NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.e;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.w;
      ImageView leadingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.y;
      ImageView trailingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.Q;
      VelvarenTextView title = (VelvarenTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.d0;
      VelvarenTextView subtitle = (VelvarenTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast rather than searched, so a
      // root that is not a ConstraintLayout throws ClassCastException here.
      return new MeaSubscriptionPurchaseLayoutRenewalBannerPropertiesItemBinding(
          (ConstraintLayout) rootView, barrier, leadingIcon, trailingIcon, title, subtitle);
    }
    // Reached only by break; if, say, the fourth lookup fails, id still holds R.id.Q and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
