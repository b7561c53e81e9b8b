package com.velvaren.syvazo.domain.search.repository

import com.velvaren.syvazo.domain.productsearch.SearchHistoryEntry
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.search.model.SearchProductsParams
import com.velvaren.syvazo.domain.search.model.SearchResult
import com.velvaren.syvazo.domain.productsearch.SearchProductsResult

/**
 * Product pages and searches return their results; the other results are Any?. Only clearCache is non-suspending and callable outside a coroutine.
 */
interface SearchRepository {
    suspend fun getSuggestions(searchText: String): Any?

    suspend fun searchProducts(params: SearchProductsParams): SearchProductsResult

    fun clearCache()

    suspend fun saveSearchParams(searchParams: SearchParams): SearchResult

    suspend fun getSearchHistory(): Any?

    suspend fun clearSearchHistory(): Any?

    suspend fun removeHistoryEntry(entry: SearchHistoryEntry): Any?

    suspend fun saveSearchHistoryEntry(entry: SearchHistoryEntry)

}
