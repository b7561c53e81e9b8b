/*
 * Supplies four sample states for previews, one for each combination of selected and enabled.
 */
package com.velvaren.syvazo.ui.compose.choice

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class SingleChoicePreview : PreviewParameterProvider<SingleChoiceUiState> {

    /**
     * Built once when the provider is constructed, since this is an initialized property and not a
     * getter.
     */
    override val values: Sequence<SingleChoiceUiState> = sequenceOf(
        selected(),
        notSelected(),
        selectedDisabled(),
        notSelectedDisabled()
    )

    private fun selected() = SingleChoiceUiState.createSelected(text = "Selected")
    private fun notSelected() = SingleChoiceUiState.createUnselected(text = "Not selected")
    /**
     * The disabled variants copy the enabled ones and override only text and enabled, so they keep
     * the selection flag of their base.
     */
    private fun selectedDisabled() = selected().copy(
        text = "Selected but disabled",
        enabled = false
    )

    private fun notSelectedDisabled() = notSelected().copy(
        text = "Not selected but disabled",
        enabled = false
    )
}
