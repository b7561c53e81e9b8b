package com.velvaren.syvazo.domain.product

/** Whether a product can be bought now. */
enum class ProductStatus {
    AVAILABLE,
    UNAVAILABLE,
    SOLD_OUT,
    UPCOMING
}
