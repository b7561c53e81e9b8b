/*
 * Supplies the drawable resource IDs for the premium offer's primary and secondary icons, with
 * Koin building a new instance for each injection.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view

import com.velvaren.syvazo.subscriptionpurchase.R
import org.koin.core.annotation.Factory

@Factory
internal class SubscriptionPremiumOfferResources {
    fun getPrimaryIcon() = R.drawable.subscription_premium_offer_primary_icon
    fun getSecondaryIcon() = R.drawable.subscription_premium_offer_secondary_icon
}
