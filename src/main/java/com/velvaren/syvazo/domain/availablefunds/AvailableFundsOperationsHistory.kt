package com.velvaren.syvazo.domain.availablefunds

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.PagingInfo
import com.velvaren.syvazo.domain.availablefunds.blocked.BlockedFunds

/** A page of the available funds history, the blocked funds and the note on older history. */
data class AvailableFundsOperationsHistory(
    val blockedFunds: BlockedFunds?,
    val historyItems: List<AvailableFundsHistoryItem>,
    val legacyMessageMarkupString: MarkupString?,
    val pagingInfo: PagingInfo,
) {
    companion object {
        /** No blocked funds, no items and no note, on the first page with none after it. */
        fun empty() = AvailableFundsOperationsHistory(null, emptyList(), null, PagingInfo(0, null))
    }
}
