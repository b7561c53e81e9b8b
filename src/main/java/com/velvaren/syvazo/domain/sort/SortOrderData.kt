package com.velvaren.syvazo.domain.sort

/** The sort orders that a sort picker offers and the key of the one chosen now. */
data class SortOrderData(
    val sortOrders: List<SortOrder>,
    val selectedKey: String,
)
