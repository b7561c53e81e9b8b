package com.velvaren.syvazo.domain.payment.codes

/** A code from an SMS that confirms a payment. */
data class SmsAuthCode(val value: String)
