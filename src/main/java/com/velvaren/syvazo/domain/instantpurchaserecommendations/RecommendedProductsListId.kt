package com.velvaren.syvazo.domain.instantpurchaserecommendations

/** The id of a list of recommendations, for analytics. */
data class RecommendedProductsListId(val value: String)
