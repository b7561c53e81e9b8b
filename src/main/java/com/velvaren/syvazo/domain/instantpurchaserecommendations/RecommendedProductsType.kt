package com.velvaren.syvazo.domain.instantpurchaserecommendations

/** What recommendations are based on: the user's own activity or other users' views. */
enum class RecommendedProductsType {
    PERSONAL,
    OTHER_USERS_VIEWS,
}
