/*
 * A titled list of search phrases offered as hints.
 */
package com.velvaren.syvazo.domain.productsearch

data class SearchHintSection(
    val title: String,
    val phrases: List<String>
)
