package com.velvaren.syvazo.cartstate.usecase.main

import com.velvaren.syvazo.cartstate.model.cart.MainCartHolder
import org.koin.core.annotation.Factory

/**
 * Whether the loaded cart comes with a subscription offer.
 */
@Factory
class ContainsSubscriptionOffer(
    private val holder: MainCartHolder,
) {
    operator fun invoke(): Boolean = holder.getState()?.cart?.hasSubscriptionOffer() == true
}
