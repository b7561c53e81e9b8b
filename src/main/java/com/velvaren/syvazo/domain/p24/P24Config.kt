package com.velvaren.syvazo.domain.p24

/** What the card payment SDK needs to tokenize a card: the shop's merchant id, the session and its signature. */
data class P24Config(
    val merchantId: Int,
    val sessionId: String,
    val sign: String,
)
