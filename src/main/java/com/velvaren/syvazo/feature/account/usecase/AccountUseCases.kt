/*
 * Bundles the account feature's use cases into one Koin-built object, so a consumer needs only a
 * single dependency. All but the order-cancelling use case are public properties that callers
 * invoke directly. Cancellation stays private behind a suspending wrapper.
 */
package com.velvaren.syvazo.feature.account.usecase

import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.order.common.usecase.CancelOnlineOrder
import com.velvaren.syvazo.recent.usecase.ClearRecentItems
import com.velvaren.syvazo.recent.usecase.GetRecentItemsContent
import kotlinx.coroutines.rx2.awaitFirst
import org.koin.core.annotation.Factory

@Factory
class AccountUseCases(
    private val cancelOnlineOrder: CancelOnlineOrder,
    val accountSavings: FetchAccountSavings,
    val clearRecentItems: ClearRecentItems,
    val favouritesPreview: FetchFavouritesPreview,
    val getRecentItems: GetRecentItemsContent,
    val loadBarcodeState: LoadBarcodeState,
    val messageSummary: FetchMessageSummary,
    val pendingReviews: FetchProductPendingReviews,
    val recommendedProducts: FetchRecommendedProducts,
    val retrieveAvailableFunds: RetrieveAvailableFundsSection,
    val retrieveBenefits: RetrieveBenefitsSection,
    val retrieveMessageBanner: RetrievePremiumMessageBanner,
    val retrieveOrders: RetrieveOrdersSection
) {
    /**
     * awaitFirst suspends until the Rx stream emits once and returns that value. It throws if the
     * stream errors or completes without emitting.
     */
    suspend fun cancelOrder(identifier: OnlineOrderId) =
        cancelOnlineOrder.cancel(identifier).awaitFirst()
}
