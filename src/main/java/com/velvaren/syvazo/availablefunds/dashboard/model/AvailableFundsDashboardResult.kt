package com.velvaren.syvazo.availablefunds.dashboard.model

import com.velvaren.syvazo.domain.availablefunds.AvailableFundsInitialSettings
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.network.model.Resource

/** The dashboard's two answers side by side: its funds and its recommended products. */
data class AvailableFundsDashboardResult(
    val availableFunds: Resource<AvailableFundsInitialSettings>,
    val recommendedProducts: Resource<List<RecommendedProduct>>,
)
