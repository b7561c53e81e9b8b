package com.velvaren.syvazo.domain.subscription.renewal

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.subscription.SubscriptionPaymentDefaultSettings
import com.velvaren.syvazo.domain.subscription.renewal.savings.SubscriptionSavings

/**
 * What the renewal screen starts from: the default payment settings, the savings, the options to
 * renew to, the renewal order and its texts.
 */
data class SubscriptionRenewalDefaultSettings(
    val defaultPurchaseSettings: SubscriptionPaymentDefaultSettings,
    val savings: SubscriptionSavings,
    val available: List<SubscriptionRenewalOption>,
    val orderId: OnlineOrderId,
    val priceStatement: MarkupString?,
    val regulations: MarkupString?,
    val payButtonTitle: String?,
) {
    /** These settings with [consent] accepted or declined. */
    fun withConsent(consent: Consent, isAccepted: Boolean) =
        copy(defaultPurchaseSettings = defaultPurchaseSettings.updateAcceptedConsent(consent, isAccepted))

    /** These settings with every consent accepted or declined. */
    fun withAllConsents(isAccepted: Boolean) = copy(
        defaultPurchaseSettings = defaultPurchaseSettings.consents.fold(defaultPurchaseSettings) { settings, consent ->
            settings.updateAcceptedConsent(consent, isAccepted)
        },
    )

    fun withPaymentSettings(settings: SubscriptionPaymentDefaultSettings) = copy(defaultPurchaseSettings = settings)

    fun withOptions(options: List<SubscriptionRenewalOption>) = copy(available = options)
}
