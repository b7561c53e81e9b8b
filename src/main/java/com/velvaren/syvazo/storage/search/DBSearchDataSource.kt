/*
 * Adapts SearchDao to SearchDataSource by converting between Room rows and domain search history
 * entries. Reads map each row through toSearchHistoryEntry and keep the DAO's newest-first order.
 * Saves flatten the entry's category and destination into plain columns.
 */
package com.velvaren.syvazo.storage.search

import com.velvaren.syvazo.messaging.notification.abandoned.cart.url
import com.velvaren.syvazo.domain.productsearch.SearchHistoryEntry
import com.velvaren.syvazo.storage.toSearchHistoryEntry

class DBSearchDataSource(private val searchDao: SearchDao) : SearchDataSource {

    override suspend fun countSearchHistory(): Int {
        return searchDao.countSearchHistory()
    }

    override fun clearSearchHistory() {
        searchDao.clearSearchHistory()
    }

    override suspend fun getSearchHistory(): List<SearchHistoryEntry> {
        return searchDao.getAllSearchHistory()
            .map { it.toSearchHistoryEntry() }
    }

    override suspend fun saveSearchHistoryEntry(history: SearchHistoryEntry) {
        val category = history.productCategory
        // productCategoryId is a non-null column, so a missing category is stored as an empty id.
        // The category name and the destination URL stay null instead.
        searchDao.insertSearchHistoryEntry(
            DBSearchHistoryEntry(
                query = history.query,
                productCategoryId = category?.id?.value ?: "",
                productCategoryName = category?.name?.value,
                createDate = history.createDate,
                queryDescription = history.queryDescription,
                merchantDestinationUrl = history.destinationUrl?.url
            )
        )
    }
}
