/*
 * Fetches the available search filters for the given search params from the network and exposes
 * the call as an observable.
 */
package com.velvaren.syvazo.search.filters.common.model

import com.velvaren.syvazo.domain.search.SearchParams
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.asObservable

class FiltersRepository(
    private val network: Network,
) {
    var filters = listOf<Filter>()

    fun loadFilters(searchParams: SearchParams) =
        network.getSearchFilters(searchParams).asObservable()
}
