/*
 * Resolves the per-offer OfferViewModel through Koin when invoked, serving as the producer of the
 * offer fragment's lazy offer view model. The store comes from the owner callback, the extras from
 * the extras callback when it yields a value and otherwise from the fragment's defaults, and the
 * scope from the fragment. The parameters callback is passed through so Koin can build the view
 * model with the offer arguments.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.offers.standard.view;

import androidx.fragment.app.Fragment;

import syvazo.Callback;
import androidx.lifecycle.viewmodel.CreationExtras;
import syvazo.FragmentScopes;
import syvazo.KoinResolver;
import kotlin.jvm.internal.Lambda;
import syvazo.OfferViewModel;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

public final class StandardOfferViewModelProvider extends Lambda implements Callback {
   public final Callback extrasProducer;
   public final Callback ownerProducer;
   public final Callback parameters;
   public final Qualifier qualifier;
   public final Fragment fragment;

   public StandardOfferViewModelProvider(Fragment fragment, Qualifier qualifier, Callback ownerProducer, Callback extrasProducer, Callback parameters) {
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
      // With the fragment's FragmentProvider as owner, the store is the fragment's own, so each
      // offer fragment gets its own OfferViewModel; a result that is not a store owner fails the
      // cast.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)ownerProducer.invoke()).getViewModelStore();
      CreationExtras extras;
      // Extras from the callback are used only when the callback exists and returns non-null; this
      // branch then returns early with them.
      if (extrasProducer != null) {
         CreationExtras producedExtras = (CreationExtras)extrasProducer.invoke();
         if (producedExtras != null) {
            extras = producedExtras;
            return KoinResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(OfferViewModel.class), viewModelStore, null, extras, qualifier, FragmentScopes.scopeOf(fragment), parameters, 4, null);
         }
      }

      // Reached when no extras callback was given or it returned null.
      extras = fragment.getDefaultViewModelCreationExtras();
      Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
      return KoinResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(OfferViewModel.class), viewModelStore, null, extras, qualifier, FragmentScopes.scopeOf(fragment), parameters, 4, null);
   }
}
