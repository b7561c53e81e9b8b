package com.velvaren.syvazo.domain.search.repository

import com.velvaren.syvazo.domain.search.model.Filters
import com.velvaren.syvazo.domain.search.model.SearchParams

interface FiltersRepository {
    /** The filters offered for a search. */
    suspend fun fetchFilters(params: SearchParams): Filters

    /** The number of results that a search with these params would give. */
    suspend fun refreshFilters(params: SearchParams): Int
}
