/*
 * Turns one order preview from the purchase form, its cart items, an optional delivery address and
 * an optional user email into a PurchaseSummaryOrderItemViewEntity for the summary list. Each cart
 * item is handed to PurchaseSummaryOrderProductFactory, while the order-level fields are read
 * straight from the preview and its delivery config. The delivery price and its price-type field
 * both go through resolvePriceType, so they always come from the same ribbon value. The factory
 * keeps no state of its own, so calls need no particular order.
 */
package com.velvaren.syvazo.purchase.summary.view.adapter

import com.velvaren.syvazo.common.DisplayableAddress
import com.velvaren.syvazo.common.extension.labelResource
import com.velvaren.syvazo.common.extension.toPriceLabel
import com.velvaren.syvazo.common.markup.asLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.model.PluralStringParams
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress
import com.velvaren.syvazo.domain.price.PriceRibbon
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview
import com.velvaren.syvazo.purchase.R
import com.velvaren.syvazo.purchase.common.EmailDeliveryViewEntity
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntity
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntityFactory

class PurchaseSummaryOrderItemFactory(
    private val productFactory: PurchaseSummaryOrderProductFactory
) {
    /**
     * Products are mapped one to one and in order, so the product rows match the cart items in
     * count and order; an empty list gives no rows while the order fields are still filled.
     */
    fun createItemViewEntity(
        recipient: UserDeliveryAddress?,
        order: PurchaseFormOrderPreview,
        products: List<CartItem>,
        userEmail: Email?
    ): PurchaseSummaryOrderItemViewEntity {
        val productViewEntities = products
            .map {
                productFactory.createViewEntity(
                    item = it
                )
            }
        // Comparing with false means delivery details show only when a current method with an id
        // exists and its isWithoutDeliveryPlace is false; a null method or id gives false. Each
        // delivery point and recipient label is null as soon as any link of its chain is null, and
        // messages is empty when there are no rationales.
        return PurchaseSummaryOrderItemViewEntity(
            title = order.title.asLabel(),
            productEntities = productViewEntities,
            merchantName = Label.of(order.merchant.name),
            totalProductsCount = Label.fromPlural(
                PluralStringParams(
                    resId = R.plurals.c,
                    quantity = order.itemCount
                )
            ),
            totalCost = order.totalCost.toPriceLabel(),
            deliveryDetailsShouldBeDisplayed = order.currentDeliveryMethod?.id?.isWithoutDeliveryPlace == false,
            deliveryMethod = order.currentDeliveryMethod?.name?.labelResource,
            deliveryMethodMinCost = createDeliveryPrice(order = order),
            deliveryPointName = order.deliveryConfig
                .currentDeliveryPoint
                ?.value
                ?.name
                ?.labelResource,
            recipientName = recipient?.address?.clientName?.value?.labelResource,
            deliveryPointAddress = createDeliveryPointAddress(order = order),
            deliveryUserAddress = recipient
                ?.address
                ?.address
                ?.let(::DisplayableAddress)
                ?.asLabel(),
            messages = order.deliveryConfig.deliveryMethodRationales.orEmpty()
                .map { it.message.asLabel() },
            errorMessage = order.deliveryError?.errorMessage?.labelResource,
            deliveryMethodMinCostPriceType = resolvePriceType(orderPreview = order),
            giftCardSendingViewEntity = when (order.orderType) {
                // Only GIFT_CARD orders get an email-delivery entity, priced at Money.zero(); a
                // null userEmail still builds it, with orEmpty() supplying the text, and every
                // other order type gets null.
                OrderType.GIFT_CARD -> EmailDeliveryViewEntity(userEmail?.value.orEmpty().labelResource, Money.zero().toPriceLabel())
                else -> null
            },
            fastDeliveryMessage = order.deliveryConfig.currentDeliveryMethod?.shippingInfo?.asLabel()
        )
    }

    /**
     * Null when the current delivery method has no minCost. It uses the same price type as
     * deliveryMethodMinCostPriceType, so the badge and the price agree.
     */
    private fun createDeliveryPrice(order: PurchaseFormOrderPreview): ProductPriceViewEntity? = order
        .deliveryConfig
        .currentDeliveryMethod?.minCost?.current?.let { money ->
            ProductPriceViewEntityFactory.create(
                ProductPrice(
                    money = money,
                    priceType = resolvePriceType(orderPreview = order)
                )
            )
        }

    // Without a price ribbon the delivery price is shown as a regular one
    private fun resolvePriceType(orderPreview: PurchaseFormOrderPreview): PriceType = when (orderPreview.deliveryConfig.currentDeliveryMethod?.priceRibbon) {
        // PREMIUM is the same price type PurchaseSummaryOrderProductFactory checks to flag premium
        // product prices.
        PriceRibbon.PREMIUM -> PriceType.PREMIUM
        null -> PriceType.VELVAREN_COM
    }

    /**
     * Reads the same current delivery point as deliveryPointName and yields null when the point,
     * its value or its address is missing.
     */
    private fun createDeliveryPointAddress(order: PurchaseFormOrderPreview): Label? = order
        .deliveryConfig
        .currentDeliveryPoint
        ?.value
        ?.address
        ?.let(::DisplayableAddress)
        ?.asLabel()
}
