/*
 * Pairs suggested categories with a total count kept separately from the list.
 */
package com.velvaren.syvazo.domain.search.model

data class SuggestedCategories(val categories: List<SuggestedCategory>, val totalCount: Int)
