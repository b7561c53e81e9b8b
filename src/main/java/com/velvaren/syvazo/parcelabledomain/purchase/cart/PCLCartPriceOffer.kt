/*
 * Parcelable snapshot of a cart price offer. It holds a retail total, a subscription total and a
 * subscription offer, each in its own parcelable wrapper. The secondary constructor wraps each
 * domain part, and toCartPriceOffer unwraps them.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart

import com.velvaren.syvazo.domain.purchase.cart.CartPriceOffer
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLCartPriceOffer(
    val pclRetailTotalPrice: PCLCartPriceVariant,
    val pclSubscriptionTotalPrice: PCLCartPriceVariant,
    val pclSubscriptionOffer: PCLCartSubscriptionOffer
) : Parcelable {

    constructor(cartPriceOffer: CartPriceOffer) : this(
        pclRetailTotalPrice = PCLCartPriceVariant(cartPriceOffer.retailTotalPrice),
        pclSubscriptionTotalPrice = PCLCartPriceVariant(cartPriceOffer.subscriptionTotalPrice),
        pclSubscriptionOffer = PCLCartSubscriptionOffer(cartPriceOffer.subscriptionOffer)
    )

    /**
     * Arguments are positional: retail total, then subscription total, then subscription offer.
     */
    fun toCartPriceOffer() = CartPriceOffer(
        pclRetailTotalPrice.toCartPriceVariant(),
        pclSubscriptionTotalPrice.toCartPriceVariant(),
        pclSubscriptionOffer.toCartSubscriptionOffer()
    )
}
