package com.velvaren.syvazo.domain.subscription.renewal

import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.subscription.SubscriptionRecurringPaymentConfig
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant

/** A subscription the user can renew to, with how it can be paid. */
data class SubscriptionRenewalOption(
    val variant: SubscriptionVariant,
    val paymentConfig: PaymentConfig,
    val recurringPaymentsConfigs: List<SubscriptionRecurringPaymentConfig>,
)
