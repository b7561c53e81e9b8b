/*
 * Gives search screens one entry point to remote search and local history. Hint and autocomplete
 * calls suspend on the network's Rx result. Search result calls return Rx Observables instead.
 * History reads, writes and clearing go to the data source. Recommended hints combine the two,
 * because stored history queries are sent with the request.
 */
package com.velvaren.syvazo.search.model

import com.velvaren.syvazo.domain.productsearch.SearchHistoryEntry
import com.velvaren.syvazo.domain.search.SearchParams
import com.velvaren.syvazo.domain.search.model.SearchProductsParams
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toNetworkObservable
import com.velvaren.syvazo.storage.search.SearchDataSource
import io.reactivex.Observable
import kotlinx.coroutines.rx2.await

class SearchRepository(
    private val network: Network,
    private val dataSource: SearchDataSource,
) {

    suspend fun getRecommendedHints(): Map<String, @JvmSuppressWildcards List<Hint>> {
        // History is read before the network call, so the hints reflect what was saved before this
        // call. `await` suspends until the Rx source finishes and rethrows its error here.
        return network.getRecommendedHints(historyQueries = dataSource.getHistoryQueries()).await()
    }

    suspend fun getProductAutoCompleteResults(query: String): List<Hint> {
        return network.getProductAutoCompleteResults(query = query).await()
    }

    suspend fun saveHistoryEntry(searchHistoryEntry: SearchHistoryEntry) {
        dataSource.saveHistoryEntry(searchHistoryEntry)
    }

    suspend fun getSearchHistory(): List<SearchHistoryEntry> {
        return dataSource.getSearchHistory()
    }

    fun clearHistory() {
        dataSource.clearHistory()
    }

    /**
     * Unlike the suspend methods, these return the stream from `toNetworkObservable`. The caller
     * subscribes and handles errors through that stream.
     */
    fun searchResults(params: SearchParams): Observable<SearchResults> {
        return network.getSearchResults(params = params).toNetworkObservable()
    }

    fun searchProducts(params: SearchProductsParams): Observable<SearchProducts> {
        return network.getSearchProducts(params = params).toNetworkObservable()
    }
}
