package com.velvaren.syvazo.domain.store.msco.cart.summary

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.payment.codes.PaymentRequiredCodes

/** What a store-mode summary opens with: the items, the amount to pay and discount, payment and invoice settings and the codes payment needs. */
data class StorePurchaseDefaultSettings(
    val items: List<StoreOrderItem>,
    val amountToPay: Money,
    val discount: Money?,
    val storePaymentMethodSettings: StorePaymentMethodSettings,
    val paymentRequiredCodes: PaymentRequiredCodes?,
    val invoiceSettings: StorePurchaseInvoiceSettings,
)
