/*
 * Pairs a text label with an optional ribbon entity in an immutable data class that compares by
 * value.
 */
package com.velvaren.syvazo.purchase.summary.viewmodel.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity

data class NoPackingDetailsViewEntity(
    val text: Label,
    val ribbon: RibbonViewEntity?,
)
