/*
 * Bundles the callbacks an ads slider box raises for being viewed, brand page clicks, item clicks,
 * item visibility and sponsored label clicks.
 */
package com.velvaren.syvazo.cms.viewmodel.params

data class AdsSliderBoxActions(
    val onAdsSliderView: (AdsSliderViewed) -> Unit,
    val onBrandPageClick: (AdsSliderBoxClick) -> Unit,
    val onSliderBoxItemClick: (BoxSliderClick) -> Unit,
    val onSliderBoxItemVisible: (BoxSliderItemVisible) -> Unit,
    val onSponsoredLabelClick: (SliderBoxSponsored, BoxSliderItemVisible) -> Unit
)
