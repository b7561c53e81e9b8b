/*
 * Carries the fields a ProductItemUiState needs for one product item, and creators and rating
 * default to null. @Immutable lets Compose treat an equal instance as unchanged and skip
 * recomposition.
 */
package com.velvaren.syvazo.ui.compose.product

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo

@Immutable
data class ProductUnavailableUiState(
    override val productId: ProductId,
    override val isSponsored: Boolean,
    override val sponsoredAdInfo: SponsoredAdInfo?,
    override val image: String,
    override val ribbons: List<String>,
    override val title: String,
    override val creators: String? = null,
    override val rating: ProductRatingUiState? = null,
) : ProductItemUiState
