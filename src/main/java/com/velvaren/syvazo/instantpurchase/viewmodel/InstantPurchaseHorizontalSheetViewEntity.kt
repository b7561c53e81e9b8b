/*
 * Holds what the horizontal sheet renders: the product image plus optional recommendations title
 * and items.
 */
package com.velvaren.syvazo.instantpurchase.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl

data class InstantPurchaseHorizontalSheetViewEntity(
    val productImageUrl: ImageUrl,
    val recommendationsTitle: Label?,
    val recommendationItems: List<Any>?,
)
