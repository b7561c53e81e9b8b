/*
 * Builds a complete rich exclusions step state for Compose previews, with fixed header,
 * description and button texts and the rows from InstallmentExclusionPreview.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.state

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class InstallmentRichExclusionsStepPreview : PreviewParameterProvider<InstallmentRichExclusionsStepUiState> {
    /**
     * Reused for its sample rows, one product-style and one subscription-style.
     */
    private val exclusionPreview =
        InstallmentExclusionPreview()

    /**
     * Gives one sample state per read, and each read rebuilds it.
     */
    override val values: Sequence<InstallmentRichExclusionsStepUiState>
        get() = sequenceOf(createSampleState())

    private fun createSampleState() =
        InstallmentRichExclusionsStepUiState(
            text = text,
            description = description,
            exclusions = exclusions,
            confirmButtonText = confirmButtonText,
        )

    /**
     * Read through a getter, so every sample state gets newly generated rows with new IDs.
     */
    private val exclusions
        get() = exclusionPreview.values.toList()

    private val confirmButtonText
        get() = "Odznacz produkty w koszyku"

    private val text
        get() = MarkupTextUiState.from("Tych produktów nie kupisz na raty.")

    private val description
        get() = MarkupTextUiState.from("Odznacz produkty w koszyku zanim przejdziesz do wyboru metody płatności.")

    companion object
}
