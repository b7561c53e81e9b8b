package com.velvaren.syvazo.domain.payment.method.blik

/** The token of a one-click BLIK registration. */
data class BlikToken(val value: String)
