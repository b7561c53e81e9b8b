package com.velvaren.syvazo.availablefunds.dashboard.viewentity

import com.velvaren.syvazo.availablefunds.common.AvailableFundsHistoryItemViewEntity
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * The dashboard's content: the funds left and those that expire soon, a message, the latest operations
 * (the full history when the shop opens it), the products to buy with the funds, the pay-with-funds
 * card and the regulations; each tap goes to the view model's handler it was made with.
 */
data class AvailableFundsDashboardViewEntity(
    val remainingFunds: Label,
    val expiringFunds: Label?,
    val onExpiringFundsClick: () -> Unit,
    val message: Label?,
    val historyItems: List<AvailableFundsHistoryItemViewEntity>,
    val onOperationsHistoryClick: (() -> Unit)?,
    val recommendedItems: List<RecyclableViewEntity>?,
    val onTopUpFundsClick: () -> Unit,
    val payWithFundsCardInfo: Label?,
    val onPayWithFundsClick: () -> Unit,
    val regulationsUrl: String,
)
