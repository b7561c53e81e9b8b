/*
 * Request key for a promotion's details; offset defaults to 0, the start.
 */
package com.velvaren.syvazo.domain.subscriptionfree.promotion

data class PromotionDetailsParams(
    val id: PromotionId,
    val offset: Int = 0
)
