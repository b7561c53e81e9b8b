package com.velvaren.syvazo.domain.search.repository

import com.velvaren.syvazo.domain.search.model.SearchParams

interface FiltersRepository {
    /**
     * Results are typed Any?, so callers must check or cast them.
     */
    suspend fun fetchFilters(params: SearchParams): Any?

    suspend fun refreshFilters(params: SearchParams): Any?
}
