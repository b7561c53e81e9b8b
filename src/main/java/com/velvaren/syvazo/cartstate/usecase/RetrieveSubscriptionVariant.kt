package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import org.koin.core.annotation.Factory

/**
 * Reads the subscription variant the user last chose from the session store; null while none was
 * chosen.
 */
@Factory
class RetrieveSubscriptionVariant(
    private val persistence: PlatformPersistentStateDao,
) {
    operator fun invoke(): SubscriptionVariantId? = persistence.getString(SUBSCRIPTION_VARIANT)?.let(::SubscriptionVariantId)

    /** The variant last chosen, forgotten once read, so that a choice goes into the cart once. */
    fun take(): SubscriptionVariantId? = invoke()?.also { persistence.remove(SUBSCRIPTION_VARIANT) }

    companion object {
        const val SUBSCRIPTION_VARIANT = "SUBSCRIPTION_VARIANT"
    }
}
