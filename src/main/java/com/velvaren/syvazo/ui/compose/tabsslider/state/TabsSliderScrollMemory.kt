/*
 * Stores one scroll offset per tab index in a private map, so each tab keeps its own position when
 * the selected tab changes.
 */
package com.velvaren.syvazo.ui.compose.tabsslider.state

import androidx.compose.runtime.Stable
import com.velvaren.syvazo.ui.compose.slider.common.state.SliderScrollOffset

/**
 * Pamieta pozycje KAZDEGO tabu niezaleznie od wybranego tabu.
 */
@Stable
class TabsSliderScrollMemory {
    private val offsets: MutableMap<Int, SliderScrollOffset> = mutableMapOf()

    /**
     * A tab that was never written returns ZERO, and no entry is ever removed.
     */
    fun getOffset(tabIndex: Int): SliderScrollOffset =
        offsets[tabIndex] ?: SliderScrollOffset.ZERO

    fun setOffset(tabIndex: Int, offset: SliderScrollOffset) {
        offsets[tabIndex] = offset
    }
}
