package com.velvaren.syvazo.cc.viewmodel.state

/** The duplicate reservation prompt: its title (if any), message and the two buttons with their taps. */
data class CCReservationPromptUiState(
    val title: String?,
    val message: String,
    val confirmButtonTitle: String?,
    val cancelButtonTitle: String?,
    val onConfirmClick: () -> Unit,
    val onCancelClick: () -> Unit,
)
