package com.velvaren.syvazo.ui.lists.slider.cache

import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.ui.compose.tabsslider.state.TabsSliderScrollMemory

/**
 * Runtime scroll memory for tabs slider content keyed by [BoxId].
 */
class TabsSliderScrollRuntimeCache {
    private val memories = mutableMapOf<BoxId, TabsSliderScrollMemory>()

    /**
     * Returns the same instance for a box id on every call, so tab scroll state outlives rebuilds;
     * entries are never removed.
     */
    fun memoryFor(boxId: BoxId): TabsSliderScrollMemory =
        memories.getOrPut(boxId) { TabsSliderScrollMemory() }
}
