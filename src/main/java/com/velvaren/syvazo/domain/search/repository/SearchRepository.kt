package com.velvaren.syvazo.domain.search.repository

import com.velvaren.syvazo.domain.productsearch.SearchHistoryEntry
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.search.model.SearchProductsParams

/**
 * Every result is Any?; only clearCache is non-suspending and callable outside a coroutine.
 */
interface SearchRepository {
    suspend fun getSuggestions(searchText: String): Any?

    suspend fun searchProducts(params: SearchProductsParams): Any?

    fun clearCache()

    suspend fun saveSearchParams(searchParams: SearchParams): Any?

    suspend fun getSearchHistory(): Any?

    suspend fun clearSearchHistory(): Any?

    suspend fun removeHistoryEntry(entry: SearchHistoryEntry): Any?

}
