package com.velvaren.syvazo.domain.availablefunds

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.featured.FeaturedCardInfo

/**
 * What the available funds dashboard opens with: the funds, the first history, the regulations and the
 * pay-with-funds card. It is empty while the user has no funds and no operation yet; its footer is the
 * history's legacy funds message.
 */
data class AvailableFundsInitialSettings(
    val funds: AvailableFunds,
    val history: AvailableFundsInitialSettingsHistory,
    val regulationsUrl: String,
    val payWithFundsCardInfo: FeaturedCardInfo?,
) {
    val isEmpty: Boolean
        get() = funds.totalFunds.amount.signum() == 0 && history.historyItems.isEmpty()

    val footerTitle: MarkupString?
        get() = history.legacyMessageMarkupString
}
