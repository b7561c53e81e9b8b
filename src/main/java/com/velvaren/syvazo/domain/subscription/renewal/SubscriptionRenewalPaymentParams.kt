package com.velvaren.syvazo.domain.subscription.renewal

import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.consent.AcceptedConsent
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.subscription.SubscriptionPayParams
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId

/** A request to check that [chosenPaymentMethod] can pay the renewal order [orderId]. */
data class SubscriptionRenewalValidatePaymentParams(
    val currentSubscriptionId: SubscriptionVariantId,
    val orderId: OnlineOrderId,
    val chosenPaymentMethod: ChosenPaymentMethod,
)

/** A renewal payment of the order [orderId], invoiced to [invoiceId]. */
data class SubscriptionRenewalPaymentParams(
    val invoiceId: InvoiceId,
    val paymentParams: SubscriptionPayParams,
    val orderId: OnlineOrderId,
    val currentSubscriptionId: SubscriptionVariantId,
    val acceptedConsents: List<AcceptedConsent>,
)
