package com.velvaren.syvazo.domain.payment

/** Holds a purchase's payment configuration: the main method's and the supplement's, if any. */
interface PaymentConfigSupplier {
    val paymentConfig: PaymentConfig
    val supplementPaymentConfig: PaymentConfig?
}
