package com.velvaren.syvazo.ui.components.sort

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label

/** A sort button: its label, the name of the order chosen now, its icon and what a tap does. */
data class SortViewEntity(
    val displayName: Label,
    val selectedName: Label,
    val image: Image,
    val onClickListener: () -> Unit,
)
