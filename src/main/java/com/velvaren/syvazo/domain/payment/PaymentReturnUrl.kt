package com.velvaren.syvazo.domain.payment

/** The address the payment provider returns the user to after a payment. */
data class PaymentReturnUrl(val value: String)
