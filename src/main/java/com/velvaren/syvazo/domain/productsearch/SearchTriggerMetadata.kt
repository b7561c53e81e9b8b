/*
 * Optional source and position of a search trigger, both defaulting to null.
 */
package com.velvaren.syvazo.domain.productsearch

data class SearchTriggerMetadata(
    val source: String? = null,
    val position: Int? = null,
)
