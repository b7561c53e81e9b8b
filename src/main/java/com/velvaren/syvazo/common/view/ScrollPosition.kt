package com.velvaren.syvazo.common.view

/** Where a list is scrolled to: the first shown item's position and its offset from the top, in pixels. */
data class ScrollPosition(
    val position: Int,
    val offset: Int,
) {
    companion object {
        /** The top of the list. */
        fun top() = ScrollPosition(0, 0)
    }
}
