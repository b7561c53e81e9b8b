package com.velvaren.syvazo.domain.bottomsheet

/** How a bottom sheet was dismissed: by its close button, by swiping it down, by a tap outside it or by the back key. */
enum class BottomSheetCloseType {
    CLOSE_BUTTON,
    SWIPE,
    OUTSIDE_TAP,
    BACK,
}
