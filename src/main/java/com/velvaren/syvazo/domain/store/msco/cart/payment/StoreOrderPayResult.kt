package com.velvaren.syvazo.domain.store.msco.cart.payment

import com.velvaren.syvazo.domain.payment.CvvRedirectUrl
import com.velvaren.syvazo.domain.payment.PaymentUrl

/** The answer to paying a store-mode cart: the payment's status and where to go on with it (provider page, CVV check). */
data class StoreOrderPayResult(
    val paymentUrl: PaymentUrl?,
    val cvvRedirectUrl: CvvRedirectUrl?,
    val status: StorePaymentTransactionStatus,
)
