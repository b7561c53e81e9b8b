package com.velvaren.syvazo.availablefunds.history.viewmodel

import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.extension.toDisplayString
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Money

/** The funds history screen's texts: its title, the empty history and the blocked funds row. */
class AvailableFundsHistoryResources {
    val title: Label = Label.of(R.string.available_funds_history_title)
    val emptyText: Label = Label.of(R.string.available_funds_history_empty)

    fun blockedFunds(total: Money): Label = Label.of(R.string.available_funds_history_blocked, total.toDisplayString())
}
