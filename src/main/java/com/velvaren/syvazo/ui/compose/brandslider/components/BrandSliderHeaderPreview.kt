/*
 * Supplies two header states to previews that differ only in buttonLabel, so the header is
 * rendered both with and without its link button.
 */
package com.velvaren.syvazo.ui.compose.brandslider.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.ui.compose.brandslider.state.BrandSliderHeaderUiState

internal class BrandSliderHeaderPreview : PreviewParameterProvider<BrandSliderHeaderUiState> {
    override val values = sequenceOf(stateWithButton(), stateWithoutButton())

    /**
     * Sample data only: a remote logo URL, a title and a button label.
     */
    private fun stateWithButton() = BrandSliderHeaderUiState(
        logo = ImageUrl("https://upload.wikimedia.org/wikipedia/commons/2/24/LEGO_logo.svg"),
        title = "Zestawy LEGO dla niej",
        buttonLabel = "Sprawdź"
    )

    /**
     * A null buttonLabel exercises the case in which HeaderAction draws nothing.
     */
    private fun stateWithoutButton() = BrandSliderHeaderUiState(
        logo = ImageUrl("https://upload.wikimedia.org/wikipedia/commons/2/24/LEGO_logo.svg"),
        title = "Zestawy LEGO dla niej",
        buttonLabel = null
    )
}
