/*
 * Carries a merchant's rating score and count labels, accessibility text and a click handler.
 */
package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Label

data class MerchantRatingViewEntity(
    val score: Label,
    val count: Label,
    val contentDescription: Label,
    val onClick: () -> Unit
)
