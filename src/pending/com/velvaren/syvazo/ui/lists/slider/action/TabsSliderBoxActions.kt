package com.velvaren.syvazo.ui.lists.slider.action

import com.velvaren.syvazo.domain.box.TabsSliderBox

/**
 * onSliderContentMoreClick gets a BoxSlider, while onSliderMoreClick gets the whole TabsSliderBox.
 */
data class TabsSliderBoxActions(
    val productActions: SliderProductActions,
    val onSliderContentMoreClick: (BoxSlider) -> Unit,
    val onSliderBoxDisplay: (BoxSlider, Product) -> Unit,
    val onTabClick: (SliderTabClickedParams) -> Unit,
    val onRetryClick: (SliderContentRetryParams) -> Unit,
    val onSliderMoreClick: (TabsSliderBox) -> Unit,
)
