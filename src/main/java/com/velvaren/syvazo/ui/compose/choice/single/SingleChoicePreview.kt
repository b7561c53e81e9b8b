/*
 * Supplies the sample states and texts that the Preview composable in SingleChoiceItem.kt receives
 * through @PreviewParameter, which renders one SingleChoiceItem per element of values. Each entry
 * pairs a SingleChoiceUiState from a companion factory with Text lambdas that ignore the state
 * passed to them.
 */
package com.velvaren.syvazo.ui.compose.choice.single

import androidx.compose.material3.Text
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * All [SingleChoicePreviewParams] variations.
 */
@Suppress("detekt.StringLiteralDuplication")
internal class SingleChoicePreview : PreviewParameterProvider<SingleChoicePreviewParams> {

    /**
     * Its trailing text repeats the one in disabledSelected, the duplicate literal that the detekt
     * suppression covers.
     */
    private val selectedEnabled = SingleChoicePreviewParams(
        state = SingleChoiceUiState.selected(),
        content = { Text(text = "Selected enabled single choice item") },
        trailingContent = { Text(text = "Trailing text content") },
    )

    /**
     * Same state as selectedEnabled, so only the wording differs between the two previews.
     */
    private val selectedEnabledSecond = SingleChoicePreviewParams(
        state = SingleChoiceUiState.selected(),
        content = { Text(text = "Second selected enabled single choice item") },
        trailingContent = { Text(text = "Second trailing text content.") },
    )

    private val unselectedEnabled = SingleChoicePreviewParams(
        state = SingleChoiceUiState.unselected(),
        content = { Text(text = "Unselected enabled single choice item") },
        trailingContent = { Text(text = "Second unselected text content.") },
    )

    private val unselectedEnabledSecond = SingleChoicePreviewParams(
        state = SingleChoiceUiState.unselected(),
        content = { Text(text = "Second unselected enabled single choice item") },
        trailingContent = { Text(text = "Unselected text content") },
    )

    /**
     * disabled(selected = true) gives BasicItemRow and the radio button enabled = false while
     * checked stays true.
     */
    private val disabledSelected = SingleChoicePreviewParams(
        state = SingleChoiceUiState.disabled(selected = true),
        content = { Text(text = "Selected disabled single choice item") },
        trailingContent = { Text(text = "Trailing text content") },
    )

    private val disabledSelectedSecond = SingleChoicePreviewParams(
        state = SingleChoiceUiState.disabled(selected = true),
        content = { Text(text = "Second selected disabled single choice item") },
        trailingContent = { Text(text = "Trailing text content.") },
    )

    /**
     * Previews appear in this order, and an entry left out here is never rendered.
     */
    override val values: Sequence<SingleChoicePreviewParams> = sequenceOf(
        selectedEnabled,
        selectedEnabledSecond,
        unselectedEnabled,
        unselectedEnabledSecond,
        disabledSelected,
        disabledSelectedSecond,
    )
}
