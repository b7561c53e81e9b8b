package com.velvaren.syvazo.purchase.browser.list.view.adapter.viewholder.merchant

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.purchase.browser.list.view.view.checkbox.CartCheckboxUiState
import com.velvaren.syvazo.purchase.browser.list.view.viewentity.MerchantCartBrowserUiState

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class MerchantCartBrowserPreviewProvider : PreviewParameterProvider<MerchantCartBrowserUiState> {

    /**
     * The two states differ only in onMixedDeliveryInfoClick. This previews the item both with and
     * without the mixed-delivery row and its info icon.
     */
    override val values: Sequence<MerchantCartBrowserUiState> =
        sequenceOf(
            MerchantCartBrowserUiState(
                title = "ZAMÓWIENIE 1 z 1".toLabel(),
                subtitle = "Sprzedaje i wysyła Acme".toLabel(),
                checkboxState = CartCheckboxUiState.Default,
                onMixedDeliveryInfoClick = {}
            ),
            MerchantCartBrowserUiState(
                title = "ZAMÓWIENIE 1 z 1".toLabel(),
                subtitle = "Sprzedaje i wysyła Acme".toLabel(),
                checkboxState = CartCheckboxUiState.Default,
                onMixedDeliveryInfoClick = null
            )
        )
}
