/*
 * Defines the closed set of one-off commands the available-funds dashboard view model can emit, so
 * a when over AvailableFundsDashboardAction can cover every case without an else branch. Commands
 * that need no data are singleton objects. Commands that carry data hold it as constructor values,
 * which gives them value equality.
 */
package com.velvaren.syvazo.availablefunds.dashboard.viewmodel

import com.velvaren.syvazo.availablefunds.dashboard.viewentity.ClickAvailableHistoryItemParams
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsInitialSettings
import com.velvaren.syvazo.domain.infoscreen.InfoScreenType
import com.velvaren.syvazo.domain.product.ProductId

sealed interface AvailableFundsDashboardAction {

    data object OpenAddFundsSheetAction : AvailableFundsDashboardAction

    data object OpenPayWithAvailableFundsSheetAction : AvailableFundsDashboardAction

    data class OpenExpiringFundsSheetAction(
        val settings: AvailableFundsInitialSettings,
    ) : AvailableFundsDashboardAction

    data class OpenOperationDetailsSheetAction(val params: ClickAvailableHistoryItemParams) : AvailableFundsDashboardAction

    data object OpenOperationsHistoryAction : AvailableFundsDashboardAction

    data class OpenRegulationsAction(
        val regulations: String,
        val title: String,
    ) : AvailableFundsDashboardAction

    data class OpenInfoScreenAction(
        val type: InfoScreenType,
        val title: String,
    ) : AvailableFundsDashboardAction

    data object OpenProductAddedToCartSnackBar : AvailableFundsDashboardAction

    /**
     * Unlike its siblings this is a plain class, so each instance equals only itself. productId
     * must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    class OpenRecommendedProduct : AvailableFundsDashboardAction {
        lateinit var productId: ProductId
    }
}
