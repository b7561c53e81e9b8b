/*
 * Builds one summary view entity for each order preview in the settings. Each order is paired with
 * the cart's available items for its merchant and order type. Every entity shares one delivery
 * address looked up at the start, plus the user's email.
 */
package com.velvaren.syvazo.purchase.summary.viewmodel

import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview
import com.velvaren.syvazo.purchase.summary.view.adapter.PurchaseSummaryOrderItemFactory
import com.velvaren.syvazo.purchase.summary.view.adapter.PurchaseSummaryOrderItemViewEntity
import com.velvaren.syvazo.userstate.UserStateHolder

class PurchaseSummaryOrdersListBuilder(
    private val addresses: AddressRepository,
    private val factory: PurchaseSummaryOrderItemFactory,
    private val settings: PurchaseSummarySettings,
    private val userStateHolder: UserStateHolder,
) {

    fun buildOrderItems(): List<PurchaseSummaryOrderItemViewEntity> {
        // If the form has no current delivery address, no lookup is made and every entity gets a
        // null recipient.
        val deliveryAddress =
            settings.purchaseFormSettings.currentUserDeliveryAddress?.let { currentUserDeliveryAddress ->
                addresses.findDeliveryAddressById(
                    addressId = currentUserDeliveryAddress.id
                )
            }
        // Output follows the order of settings.orders. Unavailable items are dropped, so an order
        // whose items are all unavailable still produces an entity, with an empty product list.
        return settings.orders
            .map { order: PurchaseFormOrderPreview ->
                order to settings.cart
                    .getOrderItems(order.merchant.id, order.orderType)
                    .filter(CartItem::isAvailable)
            }
            .map { (order, items) ->
                factory.createItemViewEntity(
                    recipient = deliveryAddress,
                    order = order,
                    products = items,
                    userEmail = userStateHolder.getUserEmail()
                )
            }
    }
}
