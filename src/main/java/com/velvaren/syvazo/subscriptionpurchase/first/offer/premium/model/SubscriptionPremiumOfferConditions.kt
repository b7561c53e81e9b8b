/*
 * Pairs a subscription offer with a flag saying whether the user registered recently. The two
 * companion factories fix that flag so callers never pass a bare Boolean.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.model

import com.velvaren.syvazo.domain.subscription.SubscriptionOffer

data class SubscriptionPremiumOfferConditions(
    val offer: SubscriptionOffer,
    val recentlyRegistered: Boolean = false,
) {
    companion object {

        fun createRecentlyRegistered(offer: SubscriptionOffer): SubscriptionPremiumOfferConditions {
            return SubscriptionPremiumOfferConditions(
                offer = offer,
                recentlyRegistered = true
            )
        }

        fun createNotRecentlyRegistered(offer: SubscriptionOffer): SubscriptionPremiumOfferConditions {
            return SubscriptionPremiumOfferConditions(
                offer = offer,
                recentlyRegistered = false
            )
        }
    }
}
