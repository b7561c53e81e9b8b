package com.velvaren.syvazo.availablefunds.history.model

import com.velvaren.syvazo.domain.availablefunds.AvailableFundsOperationsHistory

/**
 * Holds the last downloaded history page, so the paging source can reuse it
 * for the first page instead of downloading it again.
 */
class AvailableFundsHistoryInitialData {
    /**
     * Comparison is by equality, so a stored history equal to empty() still counts as not cached.
     */
    val isCached
        get() = cache != AvailableFundsOperationsHistory.empty()

    var cache: AvailableFundsOperationsHistory = AvailableFundsOperationsHistory.empty()
        private set

    internal fun cache(value: AvailableFundsOperationsHistory) {
        cache = value
    }
}
