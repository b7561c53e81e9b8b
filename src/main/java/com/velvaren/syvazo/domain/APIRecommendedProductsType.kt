package com.velvaren.syvazo.domain

/** The kinds of product recommendations that the backend sends. */
enum class APIRecommendedProductsType {
    PERSONAL,
    OTHER_USERS_VIEWS
}
