package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import org.koin.core.annotation.Factory

/**
 * Keeps the subscription variant the user chose in the session store, for
 * RetrieveSubscriptionVariant to read back.
 */
@Factory
class SaveSubscriptionVariant(
    private val persistence: PlatformPersistentStateDao,
) {
    operator fun invoke(variant: SubscriptionVariant) {
        persistence.putString(RetrieveSubscriptionVariant.SUBSCRIPTION_VARIANT, variant.id.value)
    }
}
