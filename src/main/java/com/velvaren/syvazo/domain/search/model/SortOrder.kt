/*
 * Pairs a name string with the SortOrderType it belongs to.
 */
package com.velvaren.syvazo.domain.search.model

data class SortOrder(
    val name: String,
    val type: SortOrderType
)
