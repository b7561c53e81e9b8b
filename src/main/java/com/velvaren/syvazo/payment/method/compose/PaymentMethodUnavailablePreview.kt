/*
 * Supplies one sample unavailable-methods state for Compose previews, with Polish header and
 * description text turned into labels through toLabel and a click handler that does nothing.
 */
package com.velvaren.syvazo.payment.method.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.payment.method.view.entity.UnavailableMethodsUiState

class PaymentMethodUnavailablePreview : PreviewParameterProvider<UnavailableMethodsUiState> {

    override val values: Sequence<UnavailableMethodsUiState>
        get() = sequenceOf(
            createUnavailableState(),
        )

    /**
     * The description wraps its last phrase in [u] markers, and the item hands that text to
     * MarkupText.
     */
    fun createUnavailableState() = UnavailableMethodsUiState(
        header = "Niedostępne metody płatności".toLabel(),
        description = "Niektóre metody płatności są niedostępne dla tego zamówienia. [u]Dowiedz się więcej[u]".toLabel(),
        onCallToActionClick = {
            emptyAction()
        }
    )

    private fun emptyAction() = Unit

    companion object
}
