/*
 * Builds the slider of recommendations shown for an unavailable product. The box id is derived
 * from the header's hash, and it also keys the scroll memory held in SliderScrollRuntimeCache.
 * Products are mapped to vertical tile states. The callbacks handle only item clicks, mapping a
 * clicked id back to its product and position. Each click carries an add-to-cart source that
 * depends on whether the product has other offers.
 */
package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitleBoxSliderContent
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import com.velvaren.syvazo.extension.ifTrue
import com.velvaren.syvazo.ui.compose.box.state.BoxHeaderUiState
import com.velvaren.syvazo.ui.compose.slider.actions.SliderBoxCallbacks
import com.velvaren.syvazo.ui.compose.slider.common.actions.SliderContentCallbacks
import com.velvaren.syvazo.ui.compose.slider.common.state.SliderContentUiState
import com.velvaren.syvazo.ui.compose.slider.state.SliderBoxUiState
import com.velvaren.syvazo.ui.lists.slider.cache.SliderScrollRuntimeCache
import com.velvaren.syvazo.ui.lists.slider.mapper.BoxProductToProductVerticalMapper
import com.velvaren.syvazo.ui.lists.slider.model.SliderUiState
import org.koin.core.annotation.Factory

@Factory
internal class UnavailableRecommendationsSliderFactory(
    private val mapper: BoxProductToProductVerticalMapper,
    private val scrollCache: SliderScrollRuntimeCache,
) {

    fun createSliderUiState(
        content: ProductTitleBoxSliderContent,
        product: Product,
        onProductClick: (SelectedProduct) -> Unit,
    ): SliderUiState {
        // Because the id depends only on the header text, rebuilding the same slider reuses its
        // scroll memory, and any two sliders with equal headers share one.
        val boxId = createBoxId(content)
        val products: List<BoxProduct> = content.products.products

        return SliderUiState(
            box = createSliderBoxUiState(
                boxId = boxId,
                header = content.header,
                products = products,
            ),
            scrollMemory = scrollCache.memoryFor(boxId),
            callbacks = createSliderBoxCallbacks(
                products = products,
                addToCartSource = resolveAddToCartSource(product),
                onProductClick = onProductClick,
            ),
        )
    }

    /**
     * hashCode can be negative, for example -123 becomes "-123". The sign is kept, so the toInt in
     * createSliderBoxUiState parses it back; different headers can still produce the same id.
     */
    private fun createBoxId(content: ProductTitleBoxSliderContent) = BoxId(content.header.hashCode().toString())

    private fun createSliderBoxUiState(
        boxId: BoxId,
        header: String,
        products: List<BoxProduct>,
    ): SliderBoxUiState {
        return SliderBoxUiState(
            boxId = boxId.value.toInt(),
            header = BoxHeaderUiState(
                title = header,
            ),
            content = SliderContentUiState.Loaded(
                products = mapper.toVerticalUiStates(products),
            ),
        )
    }

    /**
     * A product with any other offers reports the merchant slider source, and one without reports
     * the recommendation slider source.
     */
    private fun resolveAddToCartSource(product: Product): AddToCartSource = product
        .otherOffers
        .isNotEmpty()
        .ifTrue(
            then = AddToCartSource.UNAVAILABLE_ITEM_MERCHANT_CATEGORY_SLIDER,
            otherwise = AddToCartSource.UNAVAILABLE_ITEM_RECO_CATEGORY_SLIDER,
        )

    private fun createSliderBoxCallbacks(
        products: List<BoxProduct>,
        addToCartSource: AddToCartSource,
        onProductClick: (SelectedProduct) -> Unit,
    ): SliderBoxCallbacks {
        // The lookup map is built once per slider state and then captured by the click lambda, so
        // a click does no list search.
        val productPositionMap = products.createProductPositionMap()

        // Only the item click is overridden; every other callback keeps the EMPTY defaults.
        return SliderBoxCallbacks.EMPTY.copy(
            content = SliderContentCallbacks.EMPTY.copy(
                onItemClick = { productId ->
                    productPositionMap[productId]?.let { (product, position) ->
                        onProductClick(createSelectedProduct(product, position, addToCartSource))
                    }
                }
            )
        )
    }

    private fun List<BoxProduct>.createProductPositionMap(): Map<ProductId, Pair<BoxProduct, Int>> {
        // Position is the zero-based index in the slider list. If the same id appears twice, toMap
        // keeps the later entry, so ids at indexes 1 and 4 resolve to index 4.
        return mapIndexed { index, product -> product.productId to (product to index) }.toMap()
    }

    private fun createSelectedProduct(
        product: BoxProduct,
        position: Int,
        addToCartSource: AddToCartSource,
    ) = SelectedProduct(
        product = product,
        position = position,
        addToCartSource = addToCartSource,
    )
}
