package com.velvaren.syvazo.domain.store.msco.analytics

/** The store mode screen the user left from. */
enum class StoreModeLeaveLocation {
    CART,
    ERROR_SCREEN,
}
