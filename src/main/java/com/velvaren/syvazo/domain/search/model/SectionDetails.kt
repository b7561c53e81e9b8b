/*
 * Pairs a filter section of any FilterSection type with an Int results value.
 */
package com.velvaren.syvazo.domain.search.model

data class SectionDetails<T : FilterSection>(
    val section: T,
    val results: Int
)
