package com.velvaren.syvazo.domain.payment.codes

/** The payment token that Google Pay gave. */
data class GooglePayToken(val value: String)
