/*
 * A selectable category with its result count and applied flag.
 */
package com.velvaren.syvazo.domain.search.model

data class Category(
    val id: FilterId,
    val text: String,
    val resultsCount: Int,
    val isApplied: Boolean
)
