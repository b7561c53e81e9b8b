/*
 * Storage contract for search history; clearSearchHistory alone is blocking rather than suspend,
 * so it runs on the caller's thread.
 */
package com.velvaren.syvazo.storage.search

import com.velvaren.syvazo.domain.productsearch.SearchHistoryEntry

interface SearchDataSource {
    suspend fun countSearchHistory(): Int
    suspend fun getSearchHistory(): List<SearchHistoryEntry>
    suspend fun saveSearchHistoryEntry(history: SearchHistoryEntry)
    fun clearSearchHistory()
}
