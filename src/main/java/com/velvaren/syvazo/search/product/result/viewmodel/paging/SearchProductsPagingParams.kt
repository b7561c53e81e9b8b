package com.velvaren.syvazo.search.product.result.viewmodel.paging

import com.velvaren.syvazo.domain.search.model.SearchParams

/** What the results list pages: the search params and the first page, if already fetched. */
data class SearchProductsPagingParams(
    val searchParams: SearchParams,
    val initData: SearchProductsPagingInitData?,
)
