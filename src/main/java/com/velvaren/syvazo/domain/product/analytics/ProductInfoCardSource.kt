package com.velvaren.syvazo.domain.product.analytics

/** The screen a product's info card was opened from. */
enum class ProductInfoCardSource {
    CART,
    LISTING,
    PRODUCT_CARD,
}
