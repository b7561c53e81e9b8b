/*
 * Preview that draws OfferInstallmentInfo on the theme background, using markup state taken from
 * OfferInstallmentInfoPreviewProvider.
 */
package com.velvaren.syvazo.product.details.view.offer

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

private class OfferInstallmentInfoPreview : PreviewRenderer {
    /**
     * Because this is lateinit, renderPreview throws if the state has not been assigned before the
     * preview renders.
     */
    @PreviewParameter(OfferInstallmentInfoPreviewProvider::class)
    lateinit var state: MarkupTextUiState

    @Composable
    override fun renderPreview() {
        OfferInstallmentInfo(
            modifier = Modifier.background(VelvarenTheme.colors.background),
            state = state,
        )
    }
}
