/*
 * Wraps a tab click into params that carry the tab itself, the box it belongs to and the content
 * provider, without converting any field.
 */
package com.velvaren.syvazo.ui.lists.slider.mapper

import com.velvaren.syvazo.domain.box.SliderTab
import com.velvaren.syvazo.domain.box.TabsSliderBox
import com.velvaren.syvazo.ui.lists.BoxContentProvider
import com.velvaren.syvazo.ui.lists.slider.action.SliderTabClickedParams

fun SliderTab.toTabClickedParams(
    box: TabsSliderBox,
    provider: BoxContentProvider,
) = SliderTabClickedParams(
    box = box,
    tab = this,
    provider = provider,
)
