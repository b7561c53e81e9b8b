package com.velvaren.syvazo.domain.search.model

/**
 * Pairs a query with one choice section and two result counts.
 */
data class SearchChoiceFilters(
    val query: String,
    val section: FilterSection.ChoiceSection,
    val results: Int,
    val originalFiltersCount: Int
)
