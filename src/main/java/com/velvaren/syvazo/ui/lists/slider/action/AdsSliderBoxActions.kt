/*
 * Groups the ads slider box's callbacks: the shared product callbacks plus view, brand page and
 * sponsored label events.
 */
package com.velvaren.syvazo.ui.lists.slider.action

import com.velvaren.syvazo.domain.box.AdsSliderBox
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.ui.lists.slider.param.AdsSliderShownParams
import com.velvaren.syvazo.ui.lists.slider.param.BrandPageOpenedParams

/**
 * Only onSponsoredLabelClick takes two separate arguments instead of a single params object.
 */
data class AdsSliderBoxActions(
    val productActions: SliderProductActions,
    val onAdsSliderView: (AdsSliderShownParams) -> Unit,
    val onBrandPageClick: (BrandPageOpenedParams) -> Unit,
    val onSponsoredLabelClick: (AdsSliderBox, BoxListingSource) -> Unit,
)
