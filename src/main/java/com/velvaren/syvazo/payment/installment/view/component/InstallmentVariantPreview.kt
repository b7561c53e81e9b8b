/*
 * Supplies sample InstallmentVariantUiState values for Compose previews. One is enabled, selected
 * and has a banner; the other is disabled, unselected and has none. Both use the same image URL
 * set.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.payment.installment.InstallmentVariantId
import com.velvaren.syvazo.ui.compose.text.MarkupExample
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class InstallmentVariantPreview : PreviewParameterProvider<InstallmentVariantUiState> {

    companion object {
        /**
         * The captions follow the order of values: the first is for the zero-percent state and the
         * second for the cheap one. Keep both lists in step when states are added or reordered.
         */
        internal val previewLabels = listOf(
            "Enabled & selected",
            "Disabled & not selected",
        )
    }

    private val imageUrl = ImageUrl("https://picsum.photos/560/400")
    /**
     * A single URL is wrapped once and reused, so both previews show the same image whatever the
     * theme.
     */
    private val imageUrls = ImageUrls.from(imageUrl)

    /**
     * The getter builds new state objects on every access. That includes a new banner provider for
     * the first state.
     */
    override val values: Sequence<InstallmentVariantUiState>
        get() = sequenceOf(
            zeroPercentState(),
            cheapInstallmentState(),
        )

    /**
     * Its banner is the first value of InstallmentProductBannerPreview, so changing that provider
     * changes this preview.
     */
    private fun zeroPercentState(): InstallmentVariantUiState {
        return InstallmentVariantUiState(
            id = InstallmentVariantId("zero_percent"),
            enabled = true,
            selected = true,
            image = imageUrls,
            title = MarkupTextUiState.of(MarkupExample.contentPrimary("Raty 0%")),
            description = MarkupTextUiState.of(MarkupExample.contentSecondary("170,83 z\u0142 x 10 rat")),
            banner = InstallmentProductBannerPreview().values.first(),
        )
    }

    /**
     * Covers the inactive case with a null banner. Here the row and text taps produce no callback.
     */
    private fun cheapInstallmentState(): InstallmentVariantUiState {
        return InstallmentVariantUiState(
            id = InstallmentVariantId("cheap_installment"),
            enabled = false,
            selected = false,
            image = imageUrls,
            title = MarkupTextUiState.of(MarkupExample.contentPrimary("Niskie raty")),
            description = MarkupTextUiState.of(MarkupExample.contentSecondary("170,83 z\u0142 x 20 rat")),
            banner = null,
        )
    }
}
