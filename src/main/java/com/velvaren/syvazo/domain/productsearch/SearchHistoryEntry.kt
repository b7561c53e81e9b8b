/*
 * One remembered search: the query, its creation time, and the same optional category, description
 * and destination that an autocomplete suggestion carries.
 */
package com.velvaren.syvazo.domain.productsearch

import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.product.category.ProductCategory

data class SearchHistoryEntry(
    val query: String,
    val productCategory: ProductCategory?,
    val createDate: LocalDateTime,
    val queryDescription: String?,
    val destinationUrl: Destination?
)
