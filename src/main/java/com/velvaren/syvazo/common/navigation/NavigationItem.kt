package com.velvaren.syvazo.common.navigation

/**
 * The entries of the bottom bar: the standard shop's tabs and the store mode's tabs.
 */
enum class NavigationItem {
    HOME,
    CATEGORIES,
    CART,
    FAVOURITES,
    ACCOUNT,
    STORE_HOME,
    STORE_SCANNER,
    STORE_CART,
}
