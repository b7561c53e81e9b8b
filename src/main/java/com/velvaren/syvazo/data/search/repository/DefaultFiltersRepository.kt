/*
 * Fetches filter data for a search on the IO dispatcher by awaiting the network's Rx calls. The
 * product search reply is turned into Filters, while the product count is returned unchanged.
 */
package com.velvaren.syvazo.data.search.repository

import com.velvaren.syvazo.data.search.mapper.toFilters
import com.velvaren.syvazo.domain.search.model.Filters
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.search.repository.FiltersRepository
import com.velvaren.syvazo.network.Network
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Singleton

/**
 * Koin keeps one shared instance and hands it out wherever a FiltersRepository is requested.
 */
@Singleton(binds = [FiltersRepository::class])
internal class DefaultFiltersRepository(
    private val network: Network
) : FiltersRepository {

    override suspend fun fetchFilters(searchParams: SearchParams): Filters =
        withContext(Dispatchers.IO) {
            network.searchProducts(searchParams).await().toFilters()
        }

    /**
     * Returns the Int from countProducts directly, with no mapping step.
     */
    override suspend fun refreshFilters(searchParams: SearchParams): Int =
        withContext(Dispatchers.IO) {
            network.countProducts(searchParams).await()
        }
}
