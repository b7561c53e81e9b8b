/*
 * A hint with a title, an optional subtitle and a list of chips.
 */
package com.velvaren.syvazo.domain.productsearch

data class HybridSearchHint(
    val title: String,
    val subtitle: String?,
    val chips: List<HybridSearchHintChip>
)
