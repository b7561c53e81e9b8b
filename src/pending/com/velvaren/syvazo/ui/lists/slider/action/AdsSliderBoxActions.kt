package com.velvaren.syvazo.ui.lists.slider.action

/**
 * Callbacks for an ads slider; per-product callbacks come from productActions.
 */
data class AdsSliderBoxActions(
    val productActions: SliderProductActions,
    val onAdsSliderView: (AdsSlider) -> Unit,
    val onBrandPageClick: (AdsSlider) -> Unit,
    val onSponsoredLabelClick: (AdsSlider, Product) -> Unit,
)
