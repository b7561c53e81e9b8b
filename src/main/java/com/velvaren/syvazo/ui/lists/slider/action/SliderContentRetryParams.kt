/*
 * Argument of TabsSliderBoxActions.onRetryClick, pairing the tabs slider box with a
 * BoxContentProvider.
 */
package com.velvaren.syvazo.ui.lists.slider.action

import com.velvaren.syvazo.domain.box.TabsSliderBox
import com.velvaren.syvazo.ui.lists.BoxContentProvider

data class SliderContentRetryParams(
    val box: TabsSliderBox,
    val provider: BoxContentProvider,
)
