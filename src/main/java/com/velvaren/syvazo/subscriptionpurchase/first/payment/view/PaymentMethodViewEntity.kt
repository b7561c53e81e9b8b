/*
 * Pairs the payment chooser's display state with an optional recurring-payment consent, which the
 * factory leaves null when the settings carry none.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.payment.view

import com.velvaren.syvazo.common.consent.VelvarenConsentViewEntity
import com.velvaren.syvazo.common.select.payment.SelectPaymentViewEntity

data class PaymentMethodViewEntity(
    val chooserState: SelectPaymentViewEntity,
    val recurringPaymentConsentViewEntity: VelvarenConsentViewEntity?,
)
