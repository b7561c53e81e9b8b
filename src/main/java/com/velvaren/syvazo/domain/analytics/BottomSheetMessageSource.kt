package com.velvaren.syvazo.domain.analytics

/** The screen a message sheet was opened from. */
enum class BottomSheetMessageSource {
    ITEM_CARD,
    LISTING,
    CART_STEP_2,
    CART_STEP_3,
}
