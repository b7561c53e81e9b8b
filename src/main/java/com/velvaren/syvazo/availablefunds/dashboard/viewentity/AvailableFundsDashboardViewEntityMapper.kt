package com.velvaren.syvazo.availablefunds.dashboard.viewentity

import com.velvaren.syvazo.availablefunds.common.AvailableHistoryItemViewEntityFactory
import com.velvaren.syvazo.availablefunds.common.toClickParams
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsInitialSettings
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct

/**
 * Makes the dashboard's content from its settings and recommended products: the remaining funds, the
 * expiring ones when there are any, the history's first operations through [historyFactory] (each tap
 * carrying what its details sheet shows), the history button only when the shop opens the full history, and the products through
 * [recommendedProductFactory] (the empty action is its show-all tile's).
 */
class AvailableFundsDashboardViewEntityMapper(
    private val historyFactory: AvailableHistoryItemViewEntityFactory,
    private val recommendedProductFactory: AvailableFundsRecommendedProductViewEntityFactory,
) {

    operator fun invoke(
        initialSettings: AvailableFundsInitialSettings,
        recommendedProducts: List<RecommendedProduct>?,
        onRecommendedProductClick: (Int, RecommendedProduct) -> Unit,
        onTopUpFundsClick: () -> Unit,
        onExpiringFundsClick: () -> Unit,
        onHistoryItemClick: (ClickAvailableHistoryItemParams) -> Unit,
        onOperationsHistoryClick: () -> Unit,
        onAddToCartClick: (Int, RecommendedProduct) -> Unit,
        onEmptyActionClick: () -> Unit,
        onPayWithFundsClick: () -> Unit,
    ): AvailableFundsDashboardViewEntity {
        val funds = initialSettings.funds
        val history = initialSettings.history
        return AvailableFundsDashboardViewEntity(
            remainingFunds = funds.remainingFunds.toLabel(),
            expiringFunds = funds.expiringFunds?.takeIf { it.amount.signum() > 0 }?.toLabel(),
            onExpiringFundsClick = onExpiringFundsClick,
            message = (funds.messageBox?.message ?: history.legacyMessageMarkupString)?.let { Label.fromMarkup(it.value) },
            historyItems = history.historyItems.map { item ->
                historyFactory.create(item) { onHistoryItemClick(it.toClickParams()) }
            },
            onOperationsHistoryClick = onOperationsHistoryClick.takeIf { history.isAvailableFundsHistoryAccessible },
            recommendedItems = recommendedProducts?.let {
                recommendedProductFactory.createRecommendedProductUiStates(it, onRecommendedProductClick, onAddToCartClick, onEmptyActionClick)
            },
            onTopUpFundsClick = onTopUpFundsClick,
            payWithFundsCardInfo = initialSettings.payWithFundsCardInfo?.let { Label.fromMarkup(it.description.value) },
            onPayWithFundsClick = onPayWithFundsClick,
            regulationsUrl = initialSettings.regulationsUrl,
        )
    }
}
