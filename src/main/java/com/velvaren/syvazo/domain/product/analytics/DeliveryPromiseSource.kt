package com.velvaren.syvazo.domain.product.analytics

/** The screen a delivery promise was shown on. */
enum class DeliveryPromiseSource {
    CART,
    LISTING,
    PRODUCT_PAGE,
    SHOPPING_LIST,
}
