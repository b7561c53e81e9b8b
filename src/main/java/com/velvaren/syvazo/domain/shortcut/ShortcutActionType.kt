package com.velvaren.syvazo.domain.shortcut

/** What a launcher shortcut of the app opens. */
enum class ShortcutActionType {
    ACCOUNT,
    CART_BROWSER,
    SEARCH,
    SHOPPING_LIST,
}
