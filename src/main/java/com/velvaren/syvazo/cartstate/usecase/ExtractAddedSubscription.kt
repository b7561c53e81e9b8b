/*
 * Finds the subscription variant the cart offer has selected, counting it only while the cart has
 * an active subscription, and converts it for the installment calculator.
 */
package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorSubscription
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartCustomItem
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import org.koin.core.annotation.Factory

@Factory
class ExtractAddedSubscription {

    fun findAddedSubscription(cart: Cart): SubscriptionVariant? {
        return cart.subscriptionOffer?.selectedSubscriptionVariant?.takeIf {
            cart.hasActiveSubscription()
        }
    }

    /**
     * The variant id becomes a CartCustomItem and its price carries over; the result is null when
     * nothing is added.
     */
    fun toInstallmentCalculatorSubscription(cart: Cart): InstallmentCalculatorSubscription? {
        return findAddedSubscription(cart)?.let {
            InstallmentCalculatorSubscription(CartCustomItem(it.id), it.price)
        }
    }
}
