/*
 * Hands back the hosting activity of the given fragment on each call, so it can serve as a view
 * model store owner; requireActivity throws if the fragment is not attached at that moment.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.offers.standard.view;

import androidx.fragment.app.Fragment;

import syvazo.Callback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import syvazo.OwnerActivity;

public final class ActivityProvider extends Lambda<OwnerActivity> implements Callback<OwnerActivity> {
   public final Fragment fragment;

   public ActivityProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final OwnerActivity invoke() {
      OwnerActivity activity = this.fragment.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      return activity;
   }
}
