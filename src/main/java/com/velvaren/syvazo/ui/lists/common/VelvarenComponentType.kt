package com.velvaren.syvazo.ui.lists.common

/** The kinds of components that a list of boxes shows, one view type each. */
enum class VelvarenComponentType {
    AD_FOOTER,
    BUTTON,
    FEATURED,
    GRID,
    PROMO,
    ROTATOR,
    SHORTCUTS,
    SINGLE,
    SLIDER,
    TABS_SLIDER,
    TEXT,
    PRODUCT,
    ANIMATED_TEXT,
}
