package com.velvaren.syvazo.domain.payment

/** The code of an e-card. */
data class EcardCode(val code: String)
