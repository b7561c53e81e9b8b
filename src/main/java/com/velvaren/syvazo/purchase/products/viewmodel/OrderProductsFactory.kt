/*
 * Maps cart items one-to-one into product row view entities, keeping their list order. Text fields
 * become labels, and optional ones stay null when absent. The count text comes from the injected
 * resources.
 */
package com.velvaren.syvazo.purchase.products.viewmodel

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.extension.toPriceLabel
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.purchase.products.view.viewentity.OrderProductViewEntity

internal class OrderProductsFactory(
    private val resources: OrderProductsResources
) {

    fun toViewEntities(items: List<CartItem>): List<OrderProductViewEntity> {
        return items.map { createViewEntity(it) }
    }

    private fun createViewEntity(item: CartItem): OrderProductViewEntity {
        // A missing price falls back to ProductPrice.empty(), so the price label is never null.
        // The count is formatted from the raw quantity value.
        return OrderProductViewEntity(
            title = item.title.value.toLabel(),
            subtitle = item.subtitle?.value?.toLabel(),
            image = item.imageUrl,
            creators = item.creators?.text?.toLabel(),
            count = resources.formatCount(item.quantity.value),
            price = (item.price ?: ProductPrice.empty()).amount.toPriceLabel(),
            isOutlet = item.isOutlet,
            conditionDescription = item.conditionDescription?.toLabel()
        )
    }
}
