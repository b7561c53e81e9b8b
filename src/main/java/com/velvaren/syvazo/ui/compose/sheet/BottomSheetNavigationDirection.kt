package com.velvaren.syvazo.ui.compose.sheet

/** Which way a sheet moves between its steps: on to a deeper step, or back to a shallower one. */
enum class BottomSheetNavigationDirection {
    Forward,
    Backward,
}
