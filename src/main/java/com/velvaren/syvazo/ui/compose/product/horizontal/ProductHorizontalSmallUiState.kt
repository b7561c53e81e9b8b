/*
 * Holds the immutable data a small horizontal product row shows: product id, image, title label
 * and price state, so Compose can treat it as stable.
 */
package com.velvaren.syvazo.ui.compose.product.horizontal

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.ui.compose.price.ProductPriceUiState

@Immutable
data class ProductHorizontalSmallUiState(
    val productId: ProductId,
    val image: ImageUrl,
    val title: Label,
    val price: ProductPriceUiState,
)
