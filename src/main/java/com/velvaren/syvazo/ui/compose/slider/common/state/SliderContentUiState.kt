/*
 * Models a slider body as a skeleton placeholder, an error, or a loaded product list with two
 * feature flags that default to off.
 */
package com.velvaren.syvazo.ui.compose.slider.common.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState

@Immutable
sealed interface SliderContentUiState {
    @Immutable
    data object Skeleton : SliderContentUiState

    @Immutable
    data object Error : SliderContentUiState

    @Immutable
    data class Loaded(
        val products: List<ProductVerticalUiState>,
        val allowAddToCart: Boolean = false,
        val hasShowAll: Boolean = false,
    ) : SliderContentUiState
}
