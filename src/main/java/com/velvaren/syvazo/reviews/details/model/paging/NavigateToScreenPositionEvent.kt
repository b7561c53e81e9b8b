package com.velvaren.syvazo.reviews.details.model.paging

/** Asks a reviews pager to show the page at [position], scrolling to it when [animate]. */
data class NavigateToScreenPositionEvent(
    val position: Int,
    val animate: Boolean = true,
)
