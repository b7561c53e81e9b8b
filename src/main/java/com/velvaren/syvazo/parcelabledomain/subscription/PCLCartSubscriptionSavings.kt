/*
 * Converts the cart's subscription-savings domain value to and from a Parcelable form, so it can
 * be put in a Bundle or Intent. The secondary constructor converts each domain field to its PCL
 * type, and toCartSubscriptionSavings reverses each of those conversions.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.CartSubscriptionSavings
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.destination.PCLDestination
import com.velvaren.syvazo.parcelabledomain.image.PCLGradient
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCartSubscriptionSavings(
    val pclText: PCLMarkupString,
    val pclDestination: PCLDestination?,
    val pclGradient: PCLGradient?,
) : Parcelable {

    /**
     * The ?.let calls keep a null destination or gradient as null instead of wrapping it, so both
     * optional fields survive the round trip as absent.
     */
    constructor(cartSubscriptionSavings: CartSubscriptionSavings) : this(
        pclText = PCLMarkupString(cartSubscriptionSavings.description),
        pclDestination = cartSubscriptionSavings.destination?.let(PCLDestination::fromDestination),
        pclGradient = cartSubscriptionSavings.backgroundGradient?.let { PCLGradient(it) },
    )

    fun toCartSubscriptionSavings() = CartSubscriptionSavings(
        description = pclText.toMarkupString(),
        destination = pclDestination?.toDestination(),
        backgroundGradient = pclGradient?.toGradient(),
    )
}
