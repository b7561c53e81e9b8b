package com.velvaren.syvazo.domain.store.msco.cart.payment

import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.payment.codes.PaymentCodes
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart

/**
 * Paying a store-mode cart at the checkout stand: the cart scanned in the store, the stand's QR
 * code, the payment method, the invoice and the codes the method needs (BLIK, wallet token).
 */
data class StoreOrderPayParams(
    val localCart: LocalStoreCart,
    val qrCode: String,
    val chosenPaymentMethod: ChosenPaymentMethod,
    val invoiceId: InvoiceId? = null,
    val paymentCodes: PaymentCodes? = null,
)
