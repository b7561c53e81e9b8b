/*
 * The title and searchable destination that define one limited search.
 */
package com.velvaren.syvazo.domain.productsearch

data class LimitedSearchParams(
    val title: String,
    val searchableDestination: SearchableDestination
)
