/*
 * Reads the cart's subscription offer id from persistent storage and wraps the stored string in
 * SubscriptionOfferId.
 */
package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.domain.subscription.SubscriptionOfferId
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao

class RetrieveSubscriptionOffer(
    private val persistence: PlatformPersistentStateDao,
) {
    fun readSubscriptionOffer(): SubscriptionOfferId? {
        // A missing key yields null rather than an offer id.
        return persistence.getString(CART_SUBSCRIPTION_OFFER)?.let { SubscriptionOfferId(it) }
    }

    /**
     * Read from storage again on every access; nothing is cached.
     */
    val subscriptionOffer: SubscriptionOfferId? get() {
        return readSubscriptionOffer()
    }

    companion object {
        private const val CART_SUBSCRIPTION_OFFER = "CART_SUBSCRIPTION_OFFER"
    }
}
