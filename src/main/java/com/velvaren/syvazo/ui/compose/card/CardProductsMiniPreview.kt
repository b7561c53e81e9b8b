/*
 * Supplies the loading and loaded states that the CardProductsMini preview is rendered with.
 */
package com.velvaren.syvazo.ui.compose.card

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.domain.product.ProductId

class CardProductsMiniPreview : PreviewParameterProvider<CardProductsMiniUiState> {

    /**
     * Twelve identical entries sharing one image URL and one ProductId, so every preview card
     * looks the same.
     */
    val items = List(12) {
        CardProductMiniUiState(
            imageUrl = "https://images.example/c/smartwatch-apple-watch-se-2nd-gen-gps-40mm-czarny-s-m-b-iext174231212.jpg",
            productId = ProductId("p11111111"),
        )
    }

    val loadingState = CardProductsMiniUiState.loading
    val loadedState = CardProductsMiniUiState(
        items = items,
        isLoading = false
    )

    /**
     * Previews appear in this order, loading first and then loaded.
     */
    override val values: Sequence<CardProductsMiniUiState> = sequenceOf(
        loadingState,
        loadedState,
    )
}
