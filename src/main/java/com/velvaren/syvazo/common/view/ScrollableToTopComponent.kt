package com.velvaren.syvazo.common.view

/**
 * A screen that scrolls back to its top when its bottom bar tab is tapped again.
 */
interface ScrollableToTopComponent {
    fun scrollToTop()
}
