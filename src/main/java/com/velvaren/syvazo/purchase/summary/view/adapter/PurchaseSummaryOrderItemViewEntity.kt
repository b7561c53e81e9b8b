/*
 * Holds every ready-to-show value for one order block of the purchase summary, as filled by
 * PurchaseSummaryOrderItemFactory: labels, product rows, delivery details and the optional
 * gift-card email block. A null label marks a part the view can leave out.
 */
package com.velvaren.syvazo.purchase.summary.view.adapter

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.purchase.common.EmailDeliveryViewEntity
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntity

data class PurchaseSummaryOrderItemViewEntity(
    val title: Label,
    val productEntities: List<PurchaseSummaryOrderProductViewEntity>,
    val merchantName: Label,
    val totalProductsCount: Label,
    val totalCost: Label,
    val deliveryDetailsShouldBeDisplayed: Boolean,
    val deliveryMethod: Label?,
    val deliveryMethodMinCost: ProductPriceViewEntity?,
    val deliveryPointName: Label?,
    val recipientName: Label?,
    val deliveryPointAddress: Label?,
    val deliveryUserAddress: Label?,
    val messages: List<Label>,
    val errorMessage: Label?,
    val deliveryMethodMinCostPriceType: PriceType,
    val giftCardSendingViewEntity: EmailDeliveryViewEntity?,
    val fastDeliveryMessage: Label?
) {
    /**
     * Wraps this entity as the list item type that PurchaseSummaryOrderAdapter stores and binds.
     */
    fun toOrderItem(): PurchaseSummaryOrderItem = PurchaseSummaryOrderItem(entity = this)
}
