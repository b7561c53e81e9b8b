/*
 * Pairs an item id with its position, which defaults to 1.
 */
package com.velvaren.syvazo.domain.analytics

data class PromotionCommonData(
    val itemId: String,
    val index: Int? = 1
)
