/*
 * Holds one Koin singleton of purchase session data, namely payment defaults, renewal defaults and
 * the chosen variant, so every injection point sees the same values until clear resets all three
 * to null.
 */
package com.velvaren.syvazo.subscriptionpurchase.common.base.model

import com.velvaren.syvazo.domain.subscription.SubscriptionPaymentDefaultSettings
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalDefaultSettings
import org.koin.core.annotation.Single

@Single
class SubscriptionPurchaseSessionStateHolder {

    /**
     * Private, so it changes only through updatePaymentDefaultSettings and clear, and is read only
     * through ifPaymentSettingsLoaded.
     */
    private var paymentDefaultSettings: SubscriptionPaymentDefaultSettings? = null

    var renewalDefaultSettings: SubscriptionRenewalDefaultSettings? = null
    var subscriptionVariant: SubscriptionVariant? = null

    fun clear() {
        paymentDefaultSettings = null
        renewalDefaultSettings = null
        subscriptionVariant = null
    }

    /**
     * Calls exactly one callback: onUpdate with the stored settings when they are set, otherwise
     * onLoad. Because onUpdate returns Unit, which is non-null, the elvis branch never runs after
     * onUpdate.
     */
    fun ifPaymentSettingsLoaded(onUpdate: (SubscriptionPaymentDefaultSettings) -> Unit, onLoad: () -> Unit) {
        paymentDefaultSettings
            ?.let { onUpdate(it) }
            ?: onLoad()
    }

    /**
     * Passing null makes the next ifPaymentSettingsLoaded call take the onLoad branch again.
     */
    fun updatePaymentDefaultSettings(settings: SubscriptionPaymentDefaultSettings?) {
        paymentDefaultSettings = settings
    }
}
