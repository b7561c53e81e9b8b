/*
 * Provides three sample how-to steps for previews, numbering each one and wrapping it in a markup
 * text state.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.compose.text.MarkupExample
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class InstallmentHowtoItemPreview : PreviewParameterProvider<InstallmentHowtoItemUiState> {

    private val howToSteps = listOf(
        "Wybierz płatność na Raty w koszyku. Po złożeniu zamówienia przekierujemy Cię na " +
            "stronę banku, gdzie złożysz krótki e-wniosek.",
        "Po pozytywnej decyzji otrzymasz od banku wiadomość e-mail z umową do akceptacji i " +
            "weryfikacją tożsamości.",
        "Realizację zamówienia rozpoczniemy, gdy bank poinformuje nas o skutecznym zawarciu " +
            "umowy kredytowej."
    )

    /**
     * index + 1 makes the shown numbers start at 1 rather than 0; each step goes through
     * fromMarkup rather than fromText, and each read rebuilds the list.
     */
    override val values: Sequence<InstallmentHowtoItemUiState>
        get() = howToSteps.mapIndexed { index, step ->
            InstallmentHowtoItemUiState(
                index = index + 1,
                text = MarkupTextUiState.fromMarkup(step)
            )
        }.asSequence()
}
