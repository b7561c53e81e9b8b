/*
 * Data for the purchase sheet: header, optional recommendations title and mixed recommendation
 * rows.
 */
package com.velvaren.syvazo.instantpurchase.viewmodel

import com.velvaren.syvazo.common.model.Label

data class InstantPurchaseSheetViewEntity(
    val header: InstantPurchaseHeaderViewEntity,
    val recommendationsTitle: Label?,
    val recommendationItems: List<Any>,
)
