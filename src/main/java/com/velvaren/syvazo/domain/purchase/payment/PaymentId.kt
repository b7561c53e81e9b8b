package com.velvaren.syvazo.domain.purchase.payment

/** The backend's id of a payment. */
data class PaymentId(val value: String)
