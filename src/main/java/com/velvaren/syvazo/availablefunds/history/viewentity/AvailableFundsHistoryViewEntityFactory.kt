/*
 * Converts a wrapped page of history items into a wrapped page of view entities, creating each
 * entity through the item factory.
 */
package com.velvaren.syvazo.availablefunds.history.viewentity

import com.velvaren.syvazo.availablefunds.common.AvailableFundsHistoryItemViewEntity
import com.velvaren.syvazo.availablefunds.common.AvailableHistoryItemViewEntityFactory
import com.velvaren.syvazo.common.paging.PagingWrapper
import com.velvaren.syvazo.common.paging.mapItems
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsHistoryItem

/**
 * Maps operations history model to view entities.
 * Delegates item mapping to the history item factory.
 */
class AvailableFundsHistoryViewEntityFactory(
    private val historyFactory: AvailableHistoryItemViewEntityFactory,
) {
    /**
     * Every item gets the same onItemClick, so a click reports the original domain item rather
     * than its view entity.
     */
    fun map(
        page: PagingWrapper<AvailableFundsHistoryItem>,
        onItemClick: (AvailableFundsHistoryItem) -> Unit,
    ): PagingWrapper<AvailableFundsHistoryItemViewEntity> = page.mapItems { item ->
        historyFactory.create(item, onItemClick)
    }
}
