package com.velvaren.syvazo.domain.purchase.apprating

/** What is kept of the after-purchase app rating prompt: the answer, how often it was denied, and in which app version. */
data class PurchaseAppRatingData(
    val selection: PurchaseAppRatingSelection,
    val denyCounter: Int,
    val appVersionNumber: Int,
)
