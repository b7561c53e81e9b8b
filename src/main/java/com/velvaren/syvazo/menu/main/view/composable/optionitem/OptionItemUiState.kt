/*
 * Input for one option row: title label, optional drawable resource id, and tap callback.
 */
package com.velvaren.syvazo.menu.main.view.composable.optionitem

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.common.model.Label

@Immutable
data class OptionItemUiState(
    val title: Label,
    val image: Int?,
    val onClick: () -> Unit,
)
