/*
 * Supplies sample section states for Compose previews. It yields one complete state and one
 * "footerless" copy with cooperation and learnMore set to null. Step items are taken from
 * InstallmentHowtoItemPreview's values.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.compose.text.MarkupExample
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

internal class InstallmentHowtoSectionPreview : PreviewParameterProvider<InstallmentHowtoSectionUiState> {
    /**
     * The getter builds a new sequence on each access, and the order must match variantNames.
     */
    override val values
        get() = sequenceOf(
            uiState(),
            uiState().copy(
                cooperation = null,
                learnMore = null
            )
        )

    private fun uiState() = InstallmentHowtoSectionUiState(
        header = header(),
        items = items(),
        cooperation = cooperation(),
        learnMore = learnMore()
    )

    private fun header() = MarkupTextUiState.fromMarkup(MarkupExample.contentPrimary("Jak to działa?"))

    private fun items() = InstallmentHowtoItemPreview().values.toList()

    private fun cooperation() = MarkupTextUiState.fromMarkup(
        MarkupExample.contentInfo(
            "Alfasklep S.A. współpracuje z PayPro S.A. (właścicielem marki Przelewy24), który występuje w roli pośrednika kredytowego."
        )
    )

    private fun learnMore() = MarkupTextUiState.fromMarkup(MarkupExample.contentPrimary("[u]Dowiedz się więcej[u]"))

    companion object {
        // Labels match values by position: "Complete" is the full state and "Footerless" is the
        // copy without the optional texts.
        val variantNames = listOf("Complete", "Footerless")
    }
}
