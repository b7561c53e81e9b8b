/*
 * Renders an instruction block from an InstructionUiState as a vertical column: an optional title,
 * one row per numbered point, then an optional regulation note. Every piece of text goes through
 * MarkupText with a theme typography style, the title in the primary color and the rest in
 * onSurface. InstructionsSection is the public entry point. Each private helper takes one field of
 * the state, and the title and regulation helpers return early when their field is null, so absent
 * parts emit nothing.
 */
package com.velvaren.syvazo.ui.compose.instruction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.destination.CMSSource
import com.velvaren.syvazo.ui.compose.instruction.state.InstructionItemUiState
import com.velvaren.syvazo.ui.compose.instruction.state.InstructionUiState
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun InstructionsSection(
    modifier: Modifier = Modifier,
    state: InstructionUiState,
) {
    // A child that emits nothing, such as a null title, takes no slot in the column, so no extra
    // 12dp gap appears for it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        InstructionTitle(state.title)
        Instructions(state)
        InstructionRegulation(state.regulation)
    }
}

@Composable
private fun Instructions(state: InstructionUiState) {
    // With an empty points list nothing is emitted here, and the column holds only the title and
    // the regulation.
    if (state.points.isNotEmpty()) {
        for (instructionItem in state.points) {
            InstructionItem(instructionItem)
        }
    }
}

@Composable
private fun InstructionTitle(title: Label?) {
    if (title == null) return

    MarkupText(
        modifier = Modifier,
        state = MarkupTextUiState(
            label = title,
            textStyle = VelvarenTheme.typography.titleMedium.copy(
                color = VelvarenTheme.colors.primary,
            ),
        ),
    )
}

@Composable
private fun InstructionItem(instruction: InstructionItemUiState) {
    // Top alignment keeps the number level with the first line when the instruction text wraps
    // onto several lines. fillMaxWidth gives the row the full width, so the text can use the space
    // left after the number.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top,
    ) {
        InstructionNumber(instruction.number)
        InstructionText(instruction.instruction)
    }
}

@Composable
private fun InstructionNumber(number: Label) {
    MarkupText(
        modifier = Modifier,
        state = MarkupTextUiState(
            label = number,
            textStyle = VelvarenTheme.typography.bodyMedium.copy(
                color = VelvarenTheme.colors.onSurface,
            ),
        ),
    )
}

@Composable
private fun InstructionText(text: Label) {
    // Only the instruction body is tagged with the BENEFIT_DETAILS source. The number, title and
    // regulation are built without a source.
    MarkupText(
        modifier = Modifier,
        state = MarkupTextUiState(
            label = text,
            textStyle = VelvarenTheme.typography.bodyMedium.copy(
                color = VelvarenTheme.colors.onSurface,
            ),
            source = CMSSource.BENEFIT_DETAILS,
        ),
    )
}

@Composable
private fun InstructionRegulation(text: Label?) {
    if (text == null) return

    MarkupText(
        modifier = Modifier,
        state = MarkupTextUiState(
            label = text,
            textStyle = VelvarenTheme.typography.bodyMedium.copy(
                color = VelvarenTheme.colors.onSurface,
            ),
        ),
    )
}

@Suppress("unused")
@Composable
private fun Preview(state: InstructionUiState) {
    // Wraps only the points list in the theme and a background-colored Surface, leaving out the
    // title and the regulation.
    VelvarenTheme {
        Surface(color = VelvarenTheme.colors.background) {
            Instructions(state)
        }
    }
}
