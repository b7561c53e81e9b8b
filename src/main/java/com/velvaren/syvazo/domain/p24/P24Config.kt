package com.velvaren.syvazo.domain.p24

/**
 * What the card payment SDK needs to tokenize a card: the shop's merchant id, the session and its
 * signature, the report id the tokenization runs under (the session, unless given) and the form's
 * language code (upper case, e.g. "PL"; the backend sends none).
 */
data class P24Config(
    val merchantId: Int,
    val sessionId: String,
    val sign: String,
    val reportId: String = sessionId,
    val language: String = "PL",
)
