/*
 * Groups the filters, search parameters, optional initial paging data and in-store availability
 * flag that together define one results query.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.domain.search.model.Filters
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.search.product.result.viewmodel.paging.SearchProductsPagingInitData

data class SearchResultsParams(
    val filters: Filters,
    val searchParams: SearchParams,
    val initData: SearchProductsPagingInitData?,
    val isAvailableInStore: Boolean,
)
