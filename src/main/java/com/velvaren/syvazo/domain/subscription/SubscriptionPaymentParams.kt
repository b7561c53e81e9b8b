package com.velvaren.syvazo.domain.subscription

import com.velvaren.syvazo.domain.consent.AcceptedConsent
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.codes.PaymentCodes
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod

/** A request to check that [chosenPaymentMethod] can pay the subscription [currentSubscriptionId]. */
data class SubscriptionValidatePaymentParams(
    val currentSubscriptionId: SubscriptionVariantId,
    val chosenPaymentMethod: ChosenPaymentMethod,
)

/** How a subscription is paid: the method and the codes the user entered. */
data class SubscriptionPayParams(
    val chosenPaymentMethod: ChosenPaymentMethod,
    val codes: PaymentCodes,
)

/** A subscription payment within the order [orderId], with the consents the user accepted. */
data class SubscriptionPayment(
    val payParams: SubscriptionPayParams,
    val orderId: OnlineOrderId,
    val subscriptionId: SubscriptionVariantId,
    val acceptedConsents: List<AcceptedConsent>,
)
