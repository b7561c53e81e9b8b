package com.velvaren.syvazo.domain.availablefunds

import com.velvaren.syvazo.domain.MarkupString

/** The first operations of the history shown on the dashboard, and whether the full history can be opened. */
data class AvailableFundsInitialSettingsHistory(
    val historyItems: List<AvailableFundsHistoryItem>,
    val legacyMessageMarkupString: MarkupString?,
    val isAvailableFundsHistoryAccessible: Boolean,
)
