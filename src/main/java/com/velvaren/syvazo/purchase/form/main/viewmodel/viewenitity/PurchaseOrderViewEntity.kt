/*
 * An immutable snapshot of everything one order section of the purchase form shows, built by
 * PurchaseOrderFactory. Nullable fields mark sections hidden for this order. Besides data, it
 * offers a conversion to the adapter item, a guarded hand-off of the delivery encouragement and a
 * readiness flag derived from the delivery-method args.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import com.velvaren.syvazo.address.invoice.list.view.SelectInvoicesArgs
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodsArgs
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormOrderItem
import com.velvaren.syvazo.ui.components.rationale.InfoRationaleViewEntity
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBannerUiState

data class PurchaseOrderViewEntity(
    val title: Label,
    val subtitle: Label,
    val description: Label?,

    val productsTotalPriceLabel: Label,
    val deliveryCost: Money?,

    val merchant: Merchant,

    val deliveryMethodsArgs: DeliveryMethodsArgs,
    val isDeliveryFullyConfigured: Boolean,

    val invoiceMethodsArgs: SelectInvoicesArgs?,
    val isLocalValidationRequired: Boolean,

    val isSubscriptionRibbonVisible: Boolean,

    val deliveryMethodEncouragement: DeliveryMethodEncouragementUiState?,
    val deliveryMethodRationales: List<InfoRationaleViewEntity>?,
    val subscriptionEncouragement: MarkupInfoBannerUiState?,

    val orderType: OrderType?,

    val productsPreview: ProductsPreviewViewEntity,

    val legal: PurchaseOrderLegalViewEntity?,
) {
    /**
     * Wraps this entity unchanged as the list item the form adapter renders.
     */
    fun toFormOrderItem(): PurchaseFormOrderItem {
        return PurchaseFormOrderItem(this)
    }

    /**
     * Calls the consumer at most once, and only when an encouragement exists and its banner has a
     * click handler. The factory sets that handler only when there is a call to action; otherwise
     * nothing happens.
     */
    fun consumeDeliveryEncouragement(consumer: (DeliveryMethodEncouragementUiState) -> Unit)  {
        deliveryMethodEncouragement?.let { encouragement ->
            if (encouragement.infoBanner.onClick != null) {
                consumer(encouragement)
            }
        }
    }

    /**
     * Recomputed on each read from the delivery-method args rather than stored.
     */
    val isDeliveryMethodsReady: Boolean
        get() = deliveryMethodsArgs.hasEmailDelivery()
}
