package com.velvaren.syvazo.domain.payment

/** The address of a payment provider's page that takes the payment. */
data class PaymentUrl(val value: String)
