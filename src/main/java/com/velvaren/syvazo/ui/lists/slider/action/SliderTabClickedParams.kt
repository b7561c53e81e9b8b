/*
 * Argument of TabsSliderBoxActions.onTabClick, holding the box, the clicked tab and a
 * BoxContentProvider, the same fields as SliderContentRetryParams plus the tab.
 */
package com.velvaren.syvazo.ui.lists.slider.action

import com.velvaren.syvazo.domain.box.SliderTab
import com.velvaren.syvazo.domain.box.TabsSliderBox
import com.velvaren.syvazo.ui.lists.BoxContentProvider

data class SliderTabClickedParams(
    val box: TabsSliderBox,
    val tab: SliderTab,
    val provider: BoxContentProvider
)
