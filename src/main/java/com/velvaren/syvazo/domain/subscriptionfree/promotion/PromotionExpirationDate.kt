package com.velvaren.syvazo.domain.subscriptionfree.promotion

/** When a targeted promotion ends, as the backend sends it. */
data class PromotionExpirationDate(val value: String)
