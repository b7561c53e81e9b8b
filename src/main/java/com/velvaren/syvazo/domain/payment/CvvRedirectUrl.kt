package com.velvaren.syvazo.domain.payment

/** The address of the page where the user confirms a card payment with its CVV. */
data class CvvRedirectUrl(val value: String)
