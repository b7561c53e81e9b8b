package com.velvaren.syvazo.domain.payment.paycards

/** The backend's id of a stored payment card. */
data class PaymentCardUid(val value: String)
