package com.velvaren.syvazo.ui.compose.changequantity

/** A quantity picker: the quantity shown and whether a change of it is being sent. */
data class ChangeItemQuantityUiState(
    val count: String,
    val isLoading: Boolean,
)
