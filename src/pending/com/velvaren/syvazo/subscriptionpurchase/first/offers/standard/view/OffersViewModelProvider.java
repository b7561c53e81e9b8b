/*
 * Resolves an OffersViewModel through Koin when invoked, serving as the producer of the offer
 * fragment's lazy offers view model. It takes the ViewModelStore from the owner callback, creation
 * extras from the extras callback or the fragment's defaults, and the Koin scope tied to the
 * fragment, then hands these with the qualifier and parameters to KoinResolver.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.offers.standard.view;

import androidx.fragment.app.Fragment;

import syvazo.Callback;
import syvazo.KoinResolver;
import kotlin.jvm.internal.Lambda;
import syvazo.OffersViewModel;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import syvazo.FragmentScopes;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import syvazo.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class OffersViewModelProvider extends Lambda implements Callback {
   public final Callback extrasProducer;
   public final Callback ownerProducer;
   public final Callback parameters;
   public final Qualifier qualifier;
   public final Fragment fragment;

   public OffersViewModelProvider(Fragment fragment, Qualifier qualifier, Callback ownerProducer, Callback extrasProducer, Callback parameters) {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.ownerProducer = ownerProducer;
      this.extrasProducer = extrasProducer;
      this.parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      Fragment fragment = this.fragment;
      Qualifier qualifier = this.qualifier;
      Callback ownerProducer = this.ownerProducer;
      Callback extrasProducer = this.extrasProducer;
      Callback parameters = this.parameters;
      // The owner callback decides which store holds the view model; its result must be a
      // ViewModelStoreOwner or the cast fails. The offer fragment passes its activity here.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)ownerProducer.invoke()).getViewModelStore();
      CreationExtras extras;
      // Falls back to the fragment's default extras both when no extras callback was given and
      // when it returns null.
      if (extrasProducer == null || (extras = (CreationExtras)extrasProducer.invoke()) == null) {
         extras = fragment.getDefaultViewModelCreationExtras();
         Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
      }

      Scope scope = FragmentScopes.scopeOf(fragment);
      // Qualifier and parameters may be null; the offer fragment passes null for both.
      return KoinResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(OffersViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters, 4, null);
   }
}
