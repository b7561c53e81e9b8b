package com.velvaren.syvazo.ui.lists.slider.action

import com.velvaren.syvazo.domain.box.AdsPlacementDisplayed
import com.velvaren.syvazo.domain.box.analytics.BoxMoreClickedParams
import com.velvaren.syvazo.domain.box.analytics.SliderDisplayedParams

/**
 * onSliderContentMoreClick reports the selected tab's "more" link, onSliderMoreClick the box header's.
 */
data class TabsSliderBoxActions(
    val productActions: SliderProductActions,
    val onSliderContentMoreClick: (BoxMoreClickedParams) -> Unit,
    val onSliderBoxDisplay: (SliderDisplayedParams?, AdsPlacementDisplayed?) -> Unit,
    val onTabClick: (SliderTabClickedParams) -> Unit,
    val onRetryClick: (SliderContentRetryParams) -> Unit,
    val onSliderMoreClick: (BoxMoreClickedParams) -> Unit,
)
