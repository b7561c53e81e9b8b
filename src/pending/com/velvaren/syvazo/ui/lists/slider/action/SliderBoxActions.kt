package com.velvaren.syvazo.ui.lists.slider.action

/**
 * Plain slider callbacks; the display callback gets both slider and product.
 */
data class SliderBoxActions(
    val productActions: SliderProductActions,
    val onSliderMoreClick: (BoxSlider) -> Unit,
    val onSliderBoxDisplay: (BoxSlider, Product) -> Unit,
)
