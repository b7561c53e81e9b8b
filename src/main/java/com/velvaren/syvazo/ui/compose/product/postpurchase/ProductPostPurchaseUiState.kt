/*
 * Immutable state for one purchased product row. Subtitle, caption and badge are optional, and by
 * default the item is not in the cart but can be added.
 */
package com.velvaren.syvazo.ui.compose.product.postpurchase

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.ui.compose.price.ProductPriceUiState

@Immutable
data class ProductPostPurchaseUiState(
    val imageUrl: String,
    val title: String,
    val subtitle: String? = null,
    val caption: String? = null,
    val quantity: String,
    val price: ProductPriceUiState,
    val badge: String? = null,
    val isAddedToCart: Boolean = false,
    val isAddToCartPossible: Boolean = true,
)
