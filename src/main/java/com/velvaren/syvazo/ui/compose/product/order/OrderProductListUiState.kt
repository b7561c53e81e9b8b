/*
 * Immutable state for an order product list: a ready-made header string and the post-purchase
 * product rows shown under it.
 */
package com.velvaren.syvazo.ui.compose.product.order

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.ui.compose.product.postpurchase.ProductPostPurchaseUiState

@Immutable
data class OrderProductListUiState(
    val header: String,
    val products: List<ProductPostPurchaseUiState>,
)
