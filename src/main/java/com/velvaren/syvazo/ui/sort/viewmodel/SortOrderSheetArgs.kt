package com.velvaren.syvazo.ui.sort.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.sort.SortOrder
import java.io.Serializable

/** What a sort order sheet offers: its title, the orders and the one chosen now. */
data class SortOrderSheetArgs(
    val title: Label,
    val orderOptions: List<SortOrder>,
    val selectedItemValue: String,
) : Serializable
