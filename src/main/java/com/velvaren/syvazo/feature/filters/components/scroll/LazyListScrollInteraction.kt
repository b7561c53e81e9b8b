/*
 * Tracks whether a drag is in progress inside a list row, so scrolling can be held back while it
 * lasts. Instances from create have locking on, so lockScroll and unlockScroll flip the flag. The
 * shared default has no list and ignores both calls, and it always reports that it cannot scroll.
 * setDragActive writes the flag directly, whether or not locking is on.
 */
package com.velvaren.syvazo.feature.filters.components.scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
internal class LazyListScrollInteraction private constructor(
    private val lazyListState: LazyListState?,
    private val lockEnabled: Boolean
) {
    /**
     * Compose state, so composables that read isDragActive recompose when it flips.
     */
    private val dragActive = mutableStateOf(false)
    
    val isDragActive get() = dragActive.value
    /**
     * True only while the list can still scroll forward. It is false when there is no list state.
     */
    val isScrollable get() = lazyListState?.canScrollForward ?: false
    
    fun lockScroll() {
        if (lockEnabled) {
            setDragActive(true)
        }
    }
    
    fun unlockScroll() {
        if (lockEnabled) {
            setDragActive(false)
        }
    }
    
    fun setDragActive(active: Boolean) {
        dragActive.value = active
    }
    
    companion object {
        val default: LazyListScrollInteraction
            get() = DEFAULT
        
        fun create(lazyListState: LazyListState) =
            LazyListScrollInteraction(
                lazyListState = lazyListState,
                lockEnabled = true
            )
        
        /**
         * A single shared instance, so every caller that uses default sees one drag flag.
         */
        private val DEFAULT = LazyListScrollInteraction(
            lazyListState = null,
            lockEnabled = false
        )
    }
    
}
