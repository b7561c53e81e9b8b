/*
 * Supplies preview states for the footer: one without a banner, which shows the divider, and one
 * with a banner.
 */
package com.velvaren.syvazo.purchase.form.delivery.point.compose.footer

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.common.extension.asLabel
import com.velvaren.syvazo.purchase.form.delivery.point.state.DeliveryPointsUiState
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBannerUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class DeliveryPointsFooterPreview : PreviewParameterProvider<DeliveryPointsUiState> {

    /**
     * Points is left empty because the footer never reads it; only the banner field differs
     * between the two states.
     */
    private val previewStates = sequenceOf(
        createUiState(storeEncouragement = null),
        createUiState(
            storeEncouragement = MarkupInfoBannerUiState(
                text = MarkupTextUiState("Odbierz w salonie i oszczędź na dostawie!".asLabel)
            )
        )
    )

    /**
     * Returns the same two-element sequence on every read.
     */
    override val values: Sequence<DeliveryPointsUiState>
        get() = previewStates

    private fun createUiState(storeEncouragement: MarkupInfoBannerUiState?) =
        DeliveryPointsUiState(
            points = emptyList(),
            showMapButtonLabel = "Wybierz inny salon".asLabel,
            storeEncouragement = storeEncouragement
        )
}
