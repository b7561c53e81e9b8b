package com.velvaren.syvazo.domain.empikanalytics

/** The kinds of productEventType the app tells apart. */
enum class ProductEventType {
    DISPLAY_PRODUCT,
    DISPLAY_PRODUCT_DESCRIPTION,
    DISPLAY_PRODUCT_DETAILS,
    DISPLAY_PRODUCT_PHOTO,
    DISPLAY_PRODUCT_REVIEWS,
    PRODUCT_ADDED_TO_SHOPPING_LIST,
    PRODUCT_ADD_REVIEW,
    PRODUCT_CLICK_AND_COLLECT,
    PRODUCT_REMOVED_FROM_SHOPPING_LIST,
    SEARCH_PRODUCT_IN_SHOP
}
