package com.velvaren.syvazo.domain.payment.paycards

/** The token the card gateway gives for a newly entered card, used for its first payment. */
data class FirstPaymentToken(val value: String)
