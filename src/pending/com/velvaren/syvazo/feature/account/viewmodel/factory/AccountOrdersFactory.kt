package com.velvaren.syvazo.feature.account.viewmodel.factory

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.account.orders.AccountOrderDetailsResult
import com.velvaren.syvazo.domain.account.orders.OrderDetailsInfo
import com.velvaren.syvazo.domain.account.orders.OrderDetailsPreview
import com.velvaren.syvazo.feature.account.compose.orders.OrderStatusUiState
import com.velvaren.syvazo.feature.account.compose.orders.OrdersSectionUiState
import com.velvaren.syvazo.feature.account.compose.orders.OrdersViewUiState
import com.velvaren.syvazo.feature.account.view.AccountResources
import com.velvaren.syvazo.ui.compose.asset.AssetRemoteUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import org.koin.core.annotation.Factory

@Factory
class AccountOrdersFactory(private val resources: AccountResources) {

    fun loadingSection(): OrdersSectionUiState =
        OrdersSectionUiState.Loading

    fun errorSection(): OrdersSectionUiState =
        OrdersSectionUiState.Error

    /**
     * Inaccessible gives null, so no section state is produced at all; this differs from
     * errorSection, which yields an Error state.
     */
    fun toOrdersSection(content: AccountOrderDetailsResult): OrdersSectionUiState? =
        when (content) {
            is AccountOrderDetailsResult.Inaccessible -> null
            is AccountOrderDetailsResult.RecentOrders -> OrdersSectionUiState.Loaded(buildViewState(content.details))
        }

    private fun buildViewState(content: OrderDetailsInfo): OrdersViewUiState =
        OrdersViewUiState(
            orders = buildOrderList(content),
            hasAnyOrders = content.hasMoreOrders,
        )

    private fun buildOrderList(content: OrderDetailsInfo): List<OrderStatusUiState> =
        content.orderPreviews.map(::buildOrderStatus)

    /**
     * One image per item preview; maxPreviewSize uses the same cap as extraItemsText, so the image
     * row and the "more items" label agree.
     */
    private fun buildOrderStatus(preview: OrderDetailsPreview): OrderStatusUiState =
        OrderStatusUiState(
            id = preview.actionsData.orderId,
            totalAmount = MarkupTextUiState.fromText(preview.price),
            status = MarkupTextUiState.fromText(preview.status),
            imageUrls = preview.itemPreviews.map { it.imageUrl }.map(ImageUrls::of).map(::AssetRemoteUiState),
            itemsInfo = preview.extraItemsText(),
            primaryButtonText = preview.primaryLabel(),
            secondaryButtonText = preview.secondaryLabel(),
            maxPreviewSize = OrdersMaxPreviewSize,
            actionsData = preview.actionsData,
        )

    /**
     * With 5 items and a cap of 3 the label gets a count of 2. With 3 or fewer items it returns
     * null.
     */
    private fun OrderDetailsPreview.extraItemsText(): MarkupTextUiState? {
        val hasMoreItems = itemsCount > OrdersMaxPreviewSize
        // Built before the check, so the count can be zero or negative here, but that text is then
        // discarded.
        val label: Label = resources.countLabel(itemsCount - OrdersMaxPreviewSize)
        val text = MarkupTextUiState.fromLabel(label)
        return if (hasMoreItems) text else null
    }

    /**
     * Only payable orders get a primary button.
     */
    private fun OrderDetailsPreview.primaryLabel(): Label? =
        if (isPayable) resources.infoLabel else null

    /**
     * The first matching flag wins: cancellable, then refundable, then pickup extension. An order
     * that is both cancellable and extendable gets the empty label, not the pickup label.
     */
    private fun OrderDetailsPreview.secondaryLabel() =
        when {
            isCancellable -> resources.emptyLabel
            isRefundable -> resources.emptyLabel
            isExtendPickupDateAvailable -> resources.pickupDateLabel(this)
            else -> null
        }

    companion object {
        // Items beyond this count are summarized in a separate label.
        private const val OrdersMaxPreviewSize = 3
    }
}
