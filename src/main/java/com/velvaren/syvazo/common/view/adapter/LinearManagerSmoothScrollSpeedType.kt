package com.velvaren.syvazo.common.view.adapter

/**
 * How fast a layout manager's smooth scroll runs, in milliseconds per inch scrolled (the
 * platform's own scroller takes 25). SLOW is the speed the featured carousel's indicator names.
 */
enum class LinearManagerSmoothScrollSpeedType(val millisecondsPerInch: Float) {
    SLOW(100f)
}
