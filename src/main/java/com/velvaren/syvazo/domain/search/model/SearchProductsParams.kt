/*
 * Pairs search params with a results offset, which starts at zero.
 */
package com.velvaren.syvazo.domain.search.model

data class SearchProductsParams(
    val searchParams: SearchParams,
    val offset: Int = 0
)
