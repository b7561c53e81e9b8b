package com.velvaren.syvazo.search.product.result.scroll.counter.view.animation

/** The moves of the search results' scroll counter, applied by ScrollCounterAnimationHelper. */
enum class ScrollCounterAnimationAction {
    INITIAL,
    EXPAND,
    COLLAPSE,
    SHOW,
    HIDE,
}
