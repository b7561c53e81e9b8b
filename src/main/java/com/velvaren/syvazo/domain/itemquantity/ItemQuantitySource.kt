package com.velvaren.syvazo.domain.itemquantity

/** The screen the quantity picker was opened from. */
enum class ItemQuantitySource {
    PRODUCT_CARD,
}
