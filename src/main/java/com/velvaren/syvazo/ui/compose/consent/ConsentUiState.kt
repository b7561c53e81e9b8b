package com.velvaren.syvazo.ui.compose.consent

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label

/** A consent's checkbox row: its text (which may hold markup) and whether it is ticked. */
@Immutable
data class ConsentUiState(
    val label: Label,
    val checked: Boolean,
)
