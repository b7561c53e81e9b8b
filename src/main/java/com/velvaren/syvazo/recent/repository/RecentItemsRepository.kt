/*
 * Sends stored recent-item reads, writes and clears to the DAO, and turns recent items into slider
 * content by fetching their products from the network by ID.
 */
package com.velvaren.syvazo.recent.repository

import com.velvaren.syvazo.domain.recent.RecentItems
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.storage.recent.RecentDao

class RecentItemsRepository(
    val dao: RecentDao,
    val network: Network
) {
    fun loadItems() = dao.getRecentItems()
    fun store(items: RecentItems) = dao.save(items)
    fun clear() = dao.clear()
    fun getSliderBoxContentForRecentItems(recentItems: RecentItems) = network.fetchProductsByIds(recentItems.items)
}
