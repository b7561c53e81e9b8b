package com.velvaren.syvazo.domain.filters

/** How the user cleared the product filters: with the clear button or by going back. */
enum class ProductFiltersClearType {
    CLEAR_BUTTON,
    BACK_BUTTON,
}
