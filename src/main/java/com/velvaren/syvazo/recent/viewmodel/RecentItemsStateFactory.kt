/*
 * Both the loading state and the loaded state pass through build, so the title and the action text
 * are read from the resources again each time a state is made; only the products part differs.
 */
package com.velvaren.syvazo.recent.viewmodel

import com.velvaren.syvazo.domain.box.SliderContent
import com.velvaren.syvazo.ui.compose.card.CardProductMiniUiState
import com.velvaren.syvazo.ui.compose.card.CardProductsMiniUiState

/** Builds the recently viewed section: loading at first, then the thumbnails of the viewed products. */
class RecentItemsStateFactory(
    private val resources: RecentItemsResources,
) {

    fun createInitialState(): RecentItemsUiState = build(CardProductsMiniUiState.loading)

    /**
     * An empty product list still gives a loaded section, with no thumbnails.
     */
    fun create(content: SliderContent): RecentItemsUiState =
        build(
            CardProductsMiniUiState(
                items = content.products.map { product ->
                    CardProductMiniUiState(
                        imageUrl = product.imageUrl.value,
                        productId = product.id,
                    )
                },
                isLoading = false,
            ),
        )

    private fun build(products: CardProductsMiniUiState) = RecentItemsUiState(
        title = resources.title,
        actionText = resources.actionText,
        products = products,
    )
}
