/*
 * The title and description text of a promotion's rules.
 */
package com.velvaren.syvazo.domain.subscriptionfree.promotion

data class PromotionRegulation(
    val title: String,
    val description: String
)
