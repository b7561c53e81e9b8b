package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * What the product page shows: its sections in order, the sticky button's action and state, and
 * the action that opens recommendations for an unavailable product.
 */
data class ProductFragmentViewEntity(
    val components: List<RecyclableViewEntity>,
    val stickyButton: (() -> Unit)?,
    val instantPurchaseRecommendation: (() -> Unit)?,
    val stickyButtonUiState: ProductStickyButtonUiState,
)
