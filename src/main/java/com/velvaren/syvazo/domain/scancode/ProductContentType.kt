package com.velvaren.syvazo.domain.scancode

/** How much of a scanned product is shown. */
enum class ProductContentType {
    SIMPLIFIED,
    FULL
}
