package com.velvaren.syvazo.ui.lists.slider.action

/**
 * Per-product callbacks shared by all three slider box action types.
 */
data class SliderProductActions(
    val onAddToCartClick: (ProductData) -> Unit,
    val onClick: (ProductData) -> Unit,
    val onVisible: (ProductData) -> Unit,
    val onSponsoredClick: (ProductData) -> Unit,
    val onProfitClick: (ProductData) -> Unit,
)
