/*
 * Hands the clearing of stored recent items straight to the repository.
 */
package com.velvaren.syvazo.recent.usecase

import com.velvaren.syvazo.recent.repository.RecentItemsRepository

class ClearRecentItems(
    private val repository: RecentItemsRepository
) {
    fun clear() = repository.clear()
}
