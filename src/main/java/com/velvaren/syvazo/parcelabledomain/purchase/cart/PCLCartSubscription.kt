/*
 * Holds a cart subscription in Parcelable form: the chosen variant and its list of consents, each
 * converted to and from its domain type.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart

import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscription
import com.velvaren.syvazo.parcelabledomain.consent.PCLConsent
import com.velvaren.syvazo.parcelabledomain.subscription.PCLSubscriptionVariant
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLCartSubscription(
    val pclSubscription: PCLSubscriptionVariant,
    val pclConsents: List<PCLConsent>
) : Parcelable {
    constructor(cartSubscription: CartSubscription) : this(
        pclSubscription = PCLSubscriptionVariant(cartSubscription.chosenVariant),
        pclConsents = cartSubscription.consents.map { PCLConsent(it) }
    )

    fun toCartSubscription() = CartSubscription(
        chosenVariant = pclSubscription.toSubscriptionVariant(),
        consents = pclConsents.map { it.toConsent() }
    )
}
