package com.velvaren.syvazo.itemquantity.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.picker.PickerItem

/** What the quantity sheet shows: loading, an error, or the quantities to pick from. */
sealed interface ItemQuantityUiState {
    object Loading : ItemQuantityUiState
    object Error : ItemQuantityUiState

    /** [selectedItem] is the label of the quantity picked now; [limitDescription] tells why fewer pieces are offered. */
    data class Content(
        val items: List<PickerItem>,
        val selectedItem: String,
        val limitDescription: Label?,
    ) : ItemQuantityUiState
}
