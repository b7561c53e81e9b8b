package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.domain.subscription.SubscriptionOfferId
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao

/**
 * Writes the chosen subscription offer under the key that RetrieveSubscriptionOffer reads.
 */
class SaveSubscriptionOffer(
    private val persistence: PlatformPersistentStateDao,
) {
    fun store(offer: SubscriptionOfferId) {
        persistence.putString(CART_SUBSCRIPTION_OFFER, offer.id)
    }

    companion object {
        private const val CART_SUBSCRIPTION_OFFER = "CART_SUBSCRIPTION_OFFER"
    }
}
