package com.velvaren.syvazo.domain.subscription

import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.subscription.chooser.SubscriptionChooserSource

/** Which kind of subscription purchase a payment screen runs: a first purchase or a renewal. */
sealed interface SubscriptionPurchaseType {
    val chosenPaymentMethod: ChosenPaymentMethod?
    val supplementPaymentMethodName: String?
}

/** A first purchase, started from [source] (and the chooser, when it was opened from one). */
data class SubscriptionFirstPurchaseType(
    val source: SubscriptionSource,
    val chooserSource: SubscriptionChooserSource?,
    val firstSubscriptionEvent: FirstSubscriptionEvent?,
    override val chosenPaymentMethod: ChosenPaymentMethod? = null,
    override val supplementPaymentMethodName: String? = null,
) : SubscriptionPurchaseType

/** A renewal, paid within the order [purchaseOrderId]. */
data class SubscriptionRenewalType(
    override val chosenPaymentMethod: ChosenPaymentMethod?,
    override val supplementPaymentMethodName: String?,
    val renewalSubscriptionEvent: RenewalSubscriptionEvent?,
    val purchaseOrderId: String?,
) : SubscriptionPurchaseType
