/*
 * Declares the closed set of one-off events for the available funds dashboard: opening the intro,
 * operation details, expiring funds, top-up and pay sheets, a regulations view, and two kinds of
 * snack bar. Events with no payload are data objects, and the rest are data classes carrying what
 * the target needs.
 */
package com.velvaren.syvazo.availablefunds.dashboard.viewmodel

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsOperationType
import java.util.UUID

/**
 * Because the interface is sealed, a `when` over its subtypes can be exhaustive without an else
 * branch.
 */
sealed interface AvailableFundsDashboardEvent {
    data object OpenAvailableFundsIntroSheet : AvailableFundsDashboardEvent

    /**
     * Display fields arrive as Label and Image values, while operationId and operationType stay in
     * their raw types.
     */
    data class OpenOperationDetailsSheet(
        val operationId: UUID,
        val operationTitle: Label,
        val operationIcon: Image,
        val operationDateTime: Label,
        val operationAmount: Label,
        val operationType: AvailableFundsOperationType,
    ) : AvailableFundsDashboardEvent

    /**
     * No check here ties the two amounts to each other.
     */
    data class OpenExpiringFundsSheet(
        val remainingFunds: Money,
        val expiringFunds: Money,
    ) : AvailableFundsDashboardEvent

    /**
     * The url is passed as a plain String with no validation.
     */
    data class OpenRegulationsView(val url: String) : AvailableFundsDashboardEvent

    data object OpenTopUpFundsSheet : AvailableFundsDashboardEvent

    data object OpenPayAvailableFundsSheet : AvailableFundsDashboardEvent

    data object OpenAddProductToCartSnackBar : AvailableFundsDashboardEvent

    data class DisplaySnackBar(val message: Label) : AvailableFundsDashboardEvent
}
