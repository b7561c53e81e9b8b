/*
 * Koin named qualifiers that keep apart two bindings, one for renewal and one for purchase
 * payment.
 */
package com.velvaren.syvazo.subscriptionpurchase

import org.koin.core.qualifier.named

internal object Qualifiers {

    val renewalSubscriptionPaymentQualifier = named("RenewalSubscriptionPaymentViewEntityFactory")
    val purchaseSubscriptionPaymentQualifier = named("PurchaseSubscriptionPaymentViewEntityFactory")
}
