/*
 * Groups a plain slider box's callbacks: the shared product callbacks, its more link and its
 * display event.
 */
package com.velvaren.syvazo.ui.lists.slider.action

import com.velvaren.syvazo.domain.box.AdsPlacementDisplayed
import com.velvaren.syvazo.domain.box.analytics.BoxMoreClickedParams
import com.velvaren.syvazo.domain.box.analytics.SliderDisplayedParams

/**
 * Either display argument may be null.
 */
data class SliderBoxActions(
    val productActions: SliderProductActions,
    val onSliderMoreClick: (BoxMoreClickedParams) -> Unit,
    val onSliderBoxDisplay: (SliderDisplayedParams?, AdsPlacementDisplayed?) -> Unit,
)
