/*
 * Keeps one shared composable lambda that renders OrderHeaderInfo with fixed title and order
 * number text. Its copy callback is empty, so pressing copy has no effect here.
 */
package com.velvaren.syvazo.ui.compose.order

import androidx.compose.runtime.Composable

import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

object ComposableSingletonsOrderHeaderInfo {

    @JvmField
    val orderHeaderInfoLambda: @Composable () -> Unit = {
        OrderHeaderInfo(
            title = MarkupTextUiState.fromText(text = "Sprzedaje i wysyła: Przykładowy Sklep"),
            orderNumber = MarkupTextUiState.fromText(text = "Zamówienie: 10 1020 2689 5145"),
            onCopyOrderNumberClick = {},
        )
    }
}
