/*
 * Gives Compose previews one sample banner state, built from a markup text sample. Its no-op
 * handlers are replaced by InstallmentProductBanner anyway.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBannerUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class InstallmentProductBannerPreview : PreviewParameterProvider<InstallmentProductBannerUiState>{

    /**
     * Because this is a getter, each read makes a new sequence and new state objects.
     */
    override val values: Sequence<InstallmentProductBannerUiState>
        get() = sequenceOf(
            createUiState()
        )

    fun createBannerState() = MarkupInfoBannerUiState(
        text = MarkupTextUiState.fromMarkup("Masz w koszyku produkty, które wykluczają płatność ratalną. [u]Sprawdź wykluczenia[u]"),
        onClick = {}
    )

    /**
     * The trailing lambda fills onClick, the last constructor parameter. It does nothing, so taps
     * in a preview have no effect.
     */
    fun createUiState() = InstallmentProductBannerUiState(
        banner = createBannerState()
    ) {}

    companion object
}
