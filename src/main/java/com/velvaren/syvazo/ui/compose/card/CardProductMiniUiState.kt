/*
 * Pairs a product image URL with its id, marked immutable for Compose.
 */
package com.velvaren.syvazo.ui.compose.card

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.product.ProductId

@Immutable
data class CardProductMiniUiState(
    val imageUrl: String,
    val productId: ProductId,
)
