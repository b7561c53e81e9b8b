/*
 * Resets an offer view model's state and then loads its offers; the base offer fragment hands this
 * shared instance to ViewModelObserver.init in onCreate.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.offers.standard.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import syvazo.OfferViewModel;
import kotlin.Unit;

public final class ViewModelInitializer extends Lambda implements Function1 {
   public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

   public ViewModelInitializer() {
      super(1);
   }

   /**
    * Clears the existing state first, so loading the offers starts from the reset state.
    */
   public final void reload(OfferViewModel it) {
      Intrinsics.checkNotNullParameter(it, "it");
      it.resetState();
      it.loadOffers();
   }

   @Override
   public Object invoke(Object o) {
      // The cast throws ClassCastException for any argument that is not an OfferViewModel.
      reload((OfferViewModel) o);
      return Unit.INSTANCE;
   }
}
