package com.velvaren.syvazo.domain.payment.method.blik

/** One of the user's BLIK aliases (a bank app registered for one-click BLIK): its key and label. */
data class BlikAlternativeAlias(
    val key: String,
    val label: String,
)
