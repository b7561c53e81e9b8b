package com.velvaren.syvazo.ui.compose.slider.common.state

/**
 * Where a slider was scrolled to: its first visible item and how far that item is scrolled, kept
 * so the slider opens again at the same place.
 */
data class SliderScrollOffset(
    val firstVisibleItemIndex: Int,
    val firstVisibleItemScrollOffset: Int,
) {
    companion object {
        val ZERO = SliderScrollOffset(0, 0)
        val Initial = ZERO
    }
}
