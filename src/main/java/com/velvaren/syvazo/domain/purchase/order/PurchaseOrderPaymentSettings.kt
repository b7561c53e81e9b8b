package com.velvaren.syvazo.domain.purchase.order

import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.payment.NotificationPermissionPrompt
import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.payment.bank.TraditionalBankTransferInfo
import com.velvaren.syvazo.domain.payment.codes.PaymentRequiredCodes
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId

/**
 * How an unpaid order can be paid again: the payment configuration and its supplement, the bank
 * transfer's details, the codes the method needs, the order's partner delivery methods, the push
 * permission prompt and the terms to accept.
 */
data class PurchaseOrderPaymentSettings(
    val primaryPaymentConfig: PaymentConfig,
    val supplementPaymentConfig: PaymentConfig? = null,
    val invoiceTransferInfo: TraditionalBankTransferInfo? = null,
    val requiredCodes: PaymentRequiredCodes? = null,
    val partnerDeliveryMethodIds: List<DeliveryMethodId> = emptyList(),
    val notificationPermissionPrompt: NotificationPermissionPrompt? = null,
    val agreements: List<Consent> = emptyList(),
)
