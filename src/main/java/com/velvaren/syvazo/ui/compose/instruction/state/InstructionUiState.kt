/*
 * Immutable state of an instruction block: optional title, ordered steps, optional regulation
 * label.
 */
package com.velvaren.syvazo.ui.compose.instruction.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label

@Immutable
data class InstructionUiState(
    val title: Label?,
    val points: List<InstructionItemUiState>,
    val regulation: Label?,
)
