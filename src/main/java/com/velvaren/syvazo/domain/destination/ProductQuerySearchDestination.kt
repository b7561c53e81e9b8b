package com.velvaren.syvazo.domain.destination

/** Opens the product query search screen, with its query, appliedFilters. */
data class ProductQuerySearchDestination(
    val query: String? = null,
    val appliedFilters: Map<String, List<String>>,
) : Destination
