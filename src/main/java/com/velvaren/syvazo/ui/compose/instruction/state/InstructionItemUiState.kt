/*
 * Immutable holder pairing a step's number label with its instruction label.
 */
package com.velvaren.syvazo.ui.compose.instruction.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label

@Immutable
data class InstructionItemUiState(
    val number: Label,
    val instruction: Label,
)
