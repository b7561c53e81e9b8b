package com.velvaren.syvazo.ui.lists.slider.cache

import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.ui.compose.slider.state.SliderScrollMemory

/**
 * Runtime-only container for per-box scroll [SliderScrollMemory] keyed by [BoxId].
 */
class SliderScrollRuntimeCache {
    private val memories = mutableMapOf<BoxId, SliderScrollMemory>()

    /**
     * Returns the same instance for a box id on every call, so scroll state outlives each rebuilt
     * UI state; entries are never removed.
     */
    fun memoryFor(boxId: BoxId): SliderScrollMemory =
        memories.getOrPut(boxId) { SliderScrollMemory() }
}
