/*
 * Turns a tab's content load state into slider content UI state. It gives a skeleton while content
 * should load, an error state on failure, and mapped product cards once loaded.
 */
package com.velvaren.syvazo.ui.lists.slider.mapper

import com.velvaren.syvazo.domain.box.SliderTabContent
import com.velvaren.syvazo.ui.compose.slider.common.state.SliderContentUiState

/**
 * allowAddToCart and hasShowAll are used only for loaded content. The other two states ignore
 * them.
 */
fun SliderTabContent.toContentUiState(
    productMapper: BoxProductToProductVerticalMapper,
    allowAddToCart: Boolean,
    hasShowAll: Boolean,
): SliderContentUiState = when (this) {
    is SliderTabContent.ShouldLoad ->
        SliderContentUiState.Skeleton
    is SliderTabContent.Error ->
        SliderContentUiState.Error
    is SliderTabContent.Loaded ->
        SliderContentUiState.Loaded(
            products = productMapper.toVerticalUiStates(content.products),
            allowAddToCart = allowAddToCart,
            hasShowAll = hasShowAll,
        )
}
