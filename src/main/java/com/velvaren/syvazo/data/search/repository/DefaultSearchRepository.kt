/*
 * Serves search to the domain layer using two sources. The network handles counts, suggestions,
 * hints and product pages, while a local data source holds search history. Network replies are Rx
 * results awaited as suspend calls. Only some of them are moved to the IO dispatcher. Both
 * clearCache and clearSearchHistory empty the stored history.
 */
package com.velvaren.syvazo.data.search.repository

import com.velvaren.syvazo.data.search.mapper.toSearchProductsResult
import com.velvaren.syvazo.data.search.mapper.toSearchResult
import com.velvaren.syvazo.domain.productsearch.SearchHistoryEntry
import com.velvaren.syvazo.domain.productsearch.SearchProductsResult
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.search.model.SearchProductsParams
import com.velvaren.syvazo.domain.search.model.SearchResult
import com.velvaren.syvazo.domain.search.repository.SearchRepository
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.model.mappers.search.mapAutoCompleteSuggestions
import com.velvaren.syvazo.network.model.mappers.search.mapRecommendedSearchHints
import com.velvaren.syvazo.storage.search.SearchDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Singleton

@Singleton(binds = [SearchRepository::class])
internal class DefaultSearchRepository(
    private val network: Network,
    private val source: SearchDataSource,
) : SearchRepository {

    /**
     * Nothing is stored here; it only maps the awaited countSearchResults reply to a SearchResult.
     */
    override suspend fun saveSearchParams(searchParams: SearchParams): SearchResult =
        withContext(Dispatchers.IO) {
            network.countSearchResults(searchParams).await().toSearchResult()
        }

    override fun clearCache() {
        source.clearSearchHistory()
    }

    /**
     * Unlike the withContext calls, this runs on the caller's dispatcher.
     */
    override suspend fun getSuggestions(searchText: String) =
        network.searchSuggestions(searchText).await()
            .let(::mapAutoCompleteSuggestions)

    // The request argument comes from the local search data source.
    suspend fun getRecommendedHints() =
        network
            .fetchRelatedSearches(source.countSearchHistory())
            .await()
            .let(::mapRecommendedSearchHints)

    override suspend fun saveSearchHistoryEntry(entry: SearchHistoryEntry) {
        source.saveSearchHistoryEntry(entry)
    }

    /**
     * Awaits one page from searchProductsPage on IO and maps it to the domain result.
     */
    override suspend fun searchProducts(
        searchProductsParams: SearchProductsParams,
    ): SearchProductsResult = withContext(Dispatchers.IO) {
        network.searchProductsPage(searchProductsParams).await()
            .toSearchProductsResult()
    }

    override suspend fun getSearchHistory(): List<SearchHistoryEntry> {
        return source.getSearchHistory()
    }

    override suspend fun clearSearchHistory() = clearCache()

    /**
     * The data source deletes only all at once, so the other entries are written back. An entry is
     * matched by its query and time, since entries read again are new objects.
     */
    override suspend fun removeHistoryEntry(entry: SearchHistoryEntry) {
        // Every match is dropped. For example, removing a@1 from [a@1, b@2, a@1] keeps only [b@2].
        val kept = source.getSearchHistory().filterNot {
            it.query == entry.query && it.createDate.iso8601DateTime == entry.createDate.iso8601DateTime
        }
        // This must run before the write-back, or the re-saved entries would be wiped too.
        source.clearSearchHistory()
        // Saves from the end of the read list back to its start, so from [c, b, a] the entry a is
        // saved first and c last.
        kept.asReversed().forEach { source.saveSearchHistoryEntry(it) }
    }
}
