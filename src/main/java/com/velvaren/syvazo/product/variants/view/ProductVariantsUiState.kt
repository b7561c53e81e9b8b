package com.velvaren.syvazo.product.variants.view

import com.velvaren.syvazo.product.variants.viewentity.ProductVariantViewEntity
import com.velvaren.syvazo.product.variants.viewentity.RecommendationVariantViewEntity

/** The product variants sheet: loading until the variants' prices come, then its rows. */
sealed interface ProductVariantsUiState {
    data object Loading : ProductVariantsUiState

    /** The variants, the recommended app below them, and whether the list is long enough to scroll. */
    data class Loaded(
        val variants: List<ProductVariantViewEntity>,
        val recommendations: List<RecommendationVariantViewEntity>,
        val isLongList: Boolean,
    ) : ProductVariantsUiState
}
