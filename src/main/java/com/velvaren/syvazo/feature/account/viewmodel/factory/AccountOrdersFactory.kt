/*
 * Turns account order results into the orders section UI state, with fixed loading and error
 * states. A loaded section holds one status card per order preview and a has-more flag. Each card
 * carries price and status markup, item thumbnails, an overflow count label and button labels
 * chosen from the order's flags.
 */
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
     * Inaccessible results give null rather than a section state, so callers must handle an absent
     * section apart from Error; recent orders are wrapped as Loaded.
     */
    fun toOrdersSection(content: AccountOrderDetailsResult): OrdersSectionUiState? =
        when (content) {
            is AccountOrderDetailsResult.Inaccessible -> null
            is AccountOrderDetailsResult.RecentOrders -> OrdersSectionUiState.Loaded(buildViewState(content.details))
        }

    private fun buildViewState(content: OrderDetailsInfo): OrdersViewUiState =
        OrdersViewUiState(
            orders = buildOrderList(content),
            hasMoreOrders = content.hasMoreOrders,
        )

    private fun buildOrderList(content: OrderDetailsInfo): List<OrderStatusUiState> =
        content.orderPreviews.map(::buildOrderStatus)

    /**
     * Thumbnails cover every item preview with no trimming here; the limit travels with the state
     * as maxThumbnails. The order id serves as the identifier, and the whole actions data is
     * passed on as actionable.
     */
    private fun buildOrderStatus(preview: OrderDetailsPreview): OrderStatusUiState =
        OrderStatusUiState(
            identifier = preview.actionsData.orderId,
            totalAmount = MarkupTextUiState.fromMarkup(preview.price.value),
            status = MarkupTextUiState.fromMarkup(preview.status.value),
            thumbnails = preview.itemPreviews.map { it.imageUrl }.map(ImageUrls::of).map(::AssetRemoteUiState),
            more = preview.extraItemsText(),
            primaryButtonText = preview.primaryLabel(),
            secondaryButtonText = preview.secondaryLabel(),
            maxThumbnails = OrdersMaxPreviewSize,
            actionable = preview.actionsData,
        )

    private fun OrderDetailsPreview.extraItemsText(): MarkupTextUiState? {
        val hasMoreItems = itemsCount > OrdersMaxPreviewSize
        // The count label is built before the check. With itemsCount 5 the text is the label for 2
        // extra items. With itemsCount 2 the label is requested for -1 and then discarded, so null
        // is returned.
        val label: Label = resources.getCountLabel(itemsCount - OrdersMaxPreviewSize)
        val text = MarkupTextUiState.fromLabel(label)
        return if (hasMoreItems) text else null
    }

    /**
     * Only payable orders get a primary button label.
     */
    private fun OrderDetailsPreview.primaryLabel(): Label? =
        if (isPayable) resources.infoLabel else null

    /**
     * Flags are checked in order: cancellable beats refundable, which beats pickup-date extension,
     * and only the last builds a label from this preview.
     */
    private fun OrderDetailsPreview.secondaryLabel() =
        when {
            isCancellable -> resources.emptyLabel
            isRefundable -> resources.emptyLabel
            isExtendPickupDateAvailable -> resources.getPickupDateLabel(this)
            else -> null
        }

    companion object {
        // Items beyond this count are summarized in a separate label.
        private const val OrdersMaxPreviewSize = 3
    }
}
