/*
 * Preview that draws OfferDeliveryPromise on the theme background, with clicks turned on and a
 * no-op handler; its markup state comes from OfferDeliveryPromisePreviewProvider.
 */
package com.velvaren.syvazo.product.details.view.offer

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

private class OfferDeliveryPromisePreview : PreviewRenderer {
    /**
     * Because state is lateinit, it must be assigned before renderPreview runs, or reading it
     * throws.
     */
    @PreviewParameter(OfferDeliveryPromisePreviewProvider::class)
    lateinit var state: MarkupTextUiState

    @Composable
    override fun renderPreview() {
        OfferDeliveryPromise(
            modifier = Modifier.background(VelvarenTheme.colors.background),
            state = state,
            enabled = true,
            onClick = {},
        )
    }
}
