package com.velvaren.syvazo.domain.search

import java.io.Serializable

/** A search result sort order: its shown name and the type the server sorts by. */
data class SearchSortOrder(
    val name: SearchSortOrderName,
    val type: SearchSortOrderType,
) : Serializable

/** The shown name of a search sort order. */
data class SearchSortOrderName(val value: String) : Serializable

/** The server's key of a search sort order. */
data class SearchSortOrderType(val value: String) : Serializable
