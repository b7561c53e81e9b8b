package com.velvaren.syvazo.domain.availablefunds

import com.velvaren.syvazo.domain.featured.FeaturedCardInfo

/** What the available funds dashboard opens with: the funds, the first history, the regulations and the pay-with-funds card. */
data class AvailableFundsInitialSettings(
    val funds: AvailableFunds,
    val history: AvailableFundsInitialSettingsHistory,
    val regulationsUrl: String,
    val payWithFundsCardInfo: FeaturedCardInfo?,
)
