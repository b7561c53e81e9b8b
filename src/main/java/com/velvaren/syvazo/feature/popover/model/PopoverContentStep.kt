/*
 * Describes one step of a popover sequence as a target rectangle plus composable content. A step
 * finds its own position by comparing itself with the ends of the list passed in.
 */
package com.velvaren.syvazo.feature.popover.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Rect

public data class PopoverContentStep(
    val targetRect: Rect,
    val content: @Composable () -> Unit,
) {
    public fun isLast(
        steps: List<PopoverContentStep>,
    ): Boolean {
        // The comparison is data-class equality over targetRect and the content lambda, so any
        // step equal in both fields counts as last. On an empty list last() throws
        // NoSuchElementException.
        return this == steps.last()
    }

    private fun isNotFirst(
        steps: List<PopoverContentStep>,
    ): Boolean {
        return this != steps.first()
    }

    public fun hasPrevious(
        steps: List<PopoverContentStep>,
    ): Boolean {
        return isNotFirst(steps)
    }
}
