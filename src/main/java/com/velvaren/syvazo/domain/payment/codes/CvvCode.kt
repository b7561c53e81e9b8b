package com.velvaren.syvazo.domain.payment.codes

/** A card's CVV typed by the user. */
data class CvvCode(val value: String)
