/*
 * Holds the successful outcome of validating payment for a renewal order, as one subclass of
 * ValidateRenewalOrderPaymentResult.
 */
package com.velvaren.syvazo.domain.purchase.payment

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.payment.codes.PaymentRequiredCodes
import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability
import com.velvaren.syvazo.domain.purchase.cart.CartPurchaseCostSummary

/**
 * Unlike ValidateCartResult, requiredCodes is non-null here. Nothing in this class ties the
 * nullable supplement methods or balance to isSupplementPaymentMethodNeeded.
 */
data class ValidateRenewalOrderPaymentSuccess(
    val costSummary: CartPurchaseCostSummary,
    val requiredCodes: PaymentRequiredCodes,
    val isSupplementPaymentMethodNeeded: Boolean,
    val supplementPaymentMethods: List<PaymentMethodAvailability>?,
    val primaryPaymentMethodBalanceValue: Money?
) : ValidateRenewalOrderPaymentResult()
