/*
 * Supplies three card states for the preview: title with subtitle, title only, and an overlong
 * title that exercises the one-line ellipsis. The last two are copies of the default state, so all
 * three share its icon.
 */
package com.velvaren.syvazo.ui.compose.order

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

/**
 * Preview state provider for [OrderStatus].
 */
class OrderStatusPreview : PreviewParameterProvider<OrderStatusUiState> {
    private val imageUrls = ImageUrl("https://cdn.example/package.png").toImageUrls()

    private val defaultState = OrderStatusUiState(
        icon = imageUrls,
        title = MarkupTextUiState.fromText("Podzielone na wysyłki"),
        subtitle = MarkupTextUiState.fromText("Odbierz do 12.11.2024"),
    )

    /**
     * A null subtitle exercises the branch where the card skips the second text line.
     */
    private val plainState = defaultState.copy(subtitle = null)
    private val longTitleState = defaultState.copy(
        title = MarkupTextUiState.fromText("Bardzo długi tytuł zamówienia, który nie zmieści się w jednej linii")
    )

    /**
     * The order of this sequence is the order in which the previews appear.
     */
    override val values: Sequence<OrderStatusUiState> = sequenceOf(
        defaultState,
        plainState,
        longTitleState,
    )
}
