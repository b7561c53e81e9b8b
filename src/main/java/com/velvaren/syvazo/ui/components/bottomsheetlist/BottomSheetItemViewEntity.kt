/*
 * Holds one bottom-sheet row: the wrapped item, a selection flag, and the left, right and
 * crossed-out labels plus an optional ribbon.
 */
package com.velvaren.syvazo.ui.components.bottomsheetlist

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity

internal data class BottomSheetItemViewEntity<ItemType>(
    val item: ItemType,
    val isSelected: Boolean = false,
    val leftValue: Label,
    val rightValue: Label?,
    val crossedOutValue: Label?,
    val ribbonViewEntity: RibbonViewEntity?
)
