package com.velvaren.syvazo.domain.payment.codes

/** A six-digit BLIK code typed by the user. */
data class BlikCode(val value: String)
