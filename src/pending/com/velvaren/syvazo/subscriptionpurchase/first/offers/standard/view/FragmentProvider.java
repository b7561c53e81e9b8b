/*
 * Returns the fragment it was built with on every call, so the offer fragment can use itself as
 * the view model store owner.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.offers.standard.view;

import androidx.fragment.app.Fragment;

import syvazo.Callback;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Callback<Fragment> {
   public final Fragment fragment;

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
