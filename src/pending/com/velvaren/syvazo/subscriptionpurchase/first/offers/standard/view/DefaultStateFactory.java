/*
 * Singleton factory that creates a new DefaultStateHolder on each call; the offer fragment
 * installs it as its state holder factory in onCreate.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.offers.standard.view;

import syvazo.Callback;
import syvazo.DefaultStateHolder;
import kotlin.jvm.internal.Lambda;
import syvazo.StateHolder;

public final class DefaultStateFactory extends Lambda<StateHolder> implements Callback<StateHolder> {
   public static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

   public DefaultStateFactory() {
      super(0);
   }

   @Override
   public final StateHolder invoke() {
      return (StateHolder)(new DefaultStateHolder());
   }
}
