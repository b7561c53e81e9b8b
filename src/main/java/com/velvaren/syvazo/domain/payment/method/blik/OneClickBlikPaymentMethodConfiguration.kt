package com.velvaren.syvazo.domain.payment.method.blik

/** The user's one-click BLIK registration: its token and the aliases (null when none were sent). */
data class OneClickBlikPaymentMethodConfiguration(
    val token: BlikToken,
    val aliases: List<BlikAlternativeAlias>?,
)
