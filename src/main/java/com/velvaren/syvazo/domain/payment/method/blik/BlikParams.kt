package com.velvaren.syvazo.domain.payment.method.blik

/** What a one-click BLIK payment sends: the token and the alias picked, if any. */
data class BlikParams(
    val token: BlikToken,
    val alias: BlikAlternativeAlias?,
)
