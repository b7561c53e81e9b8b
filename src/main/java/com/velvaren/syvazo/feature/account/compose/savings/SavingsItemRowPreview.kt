/*
 * Supplies two sample SavingsItemUiState values for the row preview: a parent with two children,
 * one of which carries tooltip details so the info icon appears, and a childless entry with no
 * tooltip. Each sample is built by a private factory when the provider is created, since values is
 * initialized as a property.
 */
package com.velvaren.syvazo.feature.account.compose.savings

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

import kotlin.sequences.Sequence

class SavingsItemRowPreview : PreviewParameterProvider<SavingsItemUiState> {

    /**
     * Sequence order sets preview order: the nested parent first, then the simple row.
     */
    override val values: Sequence<SavingsItemUiState> = sequenceOf(
        makeParentState(),
        makeSimpleState(),
    )

    private fun makeSimpleState() = SavingsItemUiState(
        label = MarkupTextUiState.of("Wykorzystane punkty"),
        value = MarkupTextUiState.of("186,33 zł"),
        tooltip = null,
        children = emptyList(),
    )

    private fun makeParentState() = SavingsItemUiState(
        label = MarkupTextUiState.of(
            "Oszczędności z [CONTENT_PREMIUM_PRIMARY]Premium[CONTENT_PREMIUM_PRIMARY]"
        ),
        value = MarkupTextUiState.of("1 317,93 zł"),
        tooltip = null,
        children = listOf(
            SavingsItemUiState(
                label = MarkupTextUiState.of("Darmowa dostawa"),
                value = MarkupTextUiState.of("300,50 zł"),
                tooltip = null,
                children = emptyList(),
            ),
            SavingsItemUiState(
                label = MarkupTextUiState.of("Utracone korzyści Premium"),
                value = MarkupTextUiState.of("740,11 zł"),
                tooltip = makeTooltipDetails(),
                children = emptyList(),
            ),
        )
    )

    /**
     * Only that details are non-null affects the preview, since it makes the row draw the info
     * icon and the preview's click handler ignores them.
     */
    private fun makeTooltipDetails() = TooltipActionDetails(
        MarkupString(""),
        MarkupString(""),
        null,
        null,
        null,
        null,
    )
}
