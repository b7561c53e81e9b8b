/*
 * Preview that draws OfferActionIcon on the theme background, with a no-op click handler; its
 * state comes from OfferActionUiPreviewProvider through the PreviewParameter annotation.
 */
package com.velvaren.syvazo.product.details.view.offer

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.product.details.view.offer.state.OfferActionUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

private class OfferActionIconPreview : PreviewRenderer {
    /**
     * This is lateinit, so renderPreview throws if state is read before it has been assigned.
     */
    @PreviewParameter(OfferActionUiPreviewProvider::class)
    lateinit var state: OfferActionUiState

    @Composable
    override fun renderPreview() {
        OfferActionIcon(
            modifier = Modifier.background(VelvarenTheme.colors.background),
            state = state,
            onClick = {},
        )
    }
}
