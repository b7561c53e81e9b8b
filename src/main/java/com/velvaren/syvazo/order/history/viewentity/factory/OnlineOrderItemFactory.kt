/*
 * Turns paged domain orders into list row view entities, and builds the single-row list shown when
 * nothing matches. mapPagingOrders sends each order of a page through toViewEntity, which gathers
 * the summary, product rows, delivery label and the flags derived from the order state. The
 * resources object supplies the date, quantity, pickup and button labels. The caller's copy
 * callback reaches the summary wrapped so that the order number is trimmed first.
 */
package com.velvaren.syvazo.order.history.viewentity.factory

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.extension.toPriceLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.paging.PagingWrapper
import com.velvaren.syvazo.common.paging.mapPage
import com.velvaren.syvazo.domain.order.online.OnlineOrder
import com.velvaren.syvazo.domain.order.online.OnlineOrderProduct
import com.velvaren.syvazo.domain.order.online.OnlineOrderStatus
import com.velvaren.syvazo.domain.order.online.OnlineOrderSummary
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderEmptyViewEntity
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderItemViewEntity
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderViewEntity
import com.velvaren.syvazo.order.history.viewmodel.OnlineOrderItemResources
import com.velvaren.syvazo.order.view.OnlineOrderHistorySummaryViewEntity
import com.velvaren.syvazo.order.view.OrderHistoryProductViewEntity
import com.velvaren.syvazo.order.view.ShipmentStatusViewEntity
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntity

class OnlineOrderItemFactory(
    private val resources: OnlineOrderItemResources,
) {
    /**
     * Keeps the page wrapper and converts each order with the same copy callback; mapPage handles
     * the page structure itself.
     */
    fun mapPagingOrders(
        page: PagingWrapper<OnlineOrder>,
        onCopyOrderNumberClick: (String) -> Unit,
    ): PagingWrapper<OnlineOrderViewEntity> = page.mapPage {
        toViewEntity(order = it, onCopyOrderNumberClick = onCopyOrderNumberClick)
    }

    /**
     * The order state decides three values, and the rules agree with each other.
     * WAITING_FOR_PAYMENT gets pay, a visible button and button text. DONE and CANCELLED get the
     * button and its text but no pay. Any other state gets none of them.
     */
    private fun toViewEntity(
        order: OnlineOrder,
        onCopyOrderNumberClick: (String) -> Unit,
    ) = OnlineOrderItemViewEntity(
        order = order,
        orderSummaryViewEntity = createOrderSummary(
            orderSummary = order.orderSummary,
            pickupPINs = order.pickupPINs,
            onCopyOrderIdClick = onCopyOrderNumberClick,
        ),
        deliveryEstimationLabel = order.deliveryEstimation?.value?.toLabel(),
        products = createProducts(order),
        isBuyAgainPossible = order.products.isBuyAgainPossible(),
        isPayForOrderPossible = order.orderSummary.status.orderState.isPayForOrderPossible(),
        isOrderActionButtonVisible = order.orderSummary.status.orderState.isOrderActionButtonVisible(),
        actionButtonText = order.orderSummary.status.orderState.createActionButtonText(),
    )

    /**
     * Returns a one-element list so the empty state can stand where order rows would; the reset
     * callback becomes the row's show-all action.
     */
    fun createEmptyState(onResetSearchCriteriaClick: () -> Unit): List<OnlineOrderViewEntity> {
        return listOf(OnlineOrderEmptyViewEntity(onShowAllClick = onResetSearchCriteriaClick))
    }

    private fun createOrderSummary(
        orderSummary: OnlineOrderSummary,
        pickupPINs: List<String>?,
        onCopyOrderIdClick: (String) -> Unit,
    ): OnlineOrderHistorySummaryViewEntity {
        // A null pickupPINs list gives no pickup label. Whatever string the summary passes to its
        // copy callback is trimmed before it reaches the caller, so " 123 " arrives as "123".
        return OnlineOrderHistorySummaryViewEntity(
            orderNumber = orderSummary.orderId.value,
            totalPrice = orderSummary.orderTotal.toPriceLabel(),
            shipmentStatuses = orderSummary.shipmentStatuses.map(::ShipmentStatusViewEntity),
            dateLabel = resources.createDateLabel(orderSummary.submissionDate),
            pickupLabel = pickupPINs?.let(::createPickupLabel),
            onCopyOrderIdClick = { onCopyOrderIdClick(it.trim()) },
        )
    }

    /**
     * Every product price gets the same fixed price type, and the third argument is passed as
     * null.
     */
    private fun createProductPrice(product: OnlineOrderProduct): ProductPriceViewEntity {
        return ProductPriceViewEntity(
            price = product.price.toPriceLabel(),
            priceType = PriceType.VELVAREN_COM,
            null,
        )
    }

    /**
     * Builds one product row per ordered product, in the same order. The quantity is kept both as
     * a raw value and as a localised label.
     */
    private fun createProducts(order: OnlineOrder): List<OrderHistoryProductViewEntity> {
        return order.products.map { orderProduct ->
            OrderHistoryProductViewEntity(
                quantity = orderProduct.quantity,
                quantityLabel = resources.createQuantityLabel(orderProduct.quantity),
                priceViewEntity = createProductPrice(orderProduct),
                title = orderProduct.title.toLabel(),
                author = orderProduct.creators.text.toLabel(),
            )
        }
    }

    /**
     * Picks the wording by PIN count: one PIN gives the single-PIN label and two or more give the
     * list label. An empty list gives no label, so a present but empty list behaves like a missing
     * one.
     */
    private fun createPickupLabel(pickupPins: List<String>): Label? {
        return when {
            pickupPins.size == 1 -> resources.createPickupPinLabel(pickupPins)
            pickupPins.size > 1 -> resources.createPickupPinsListLabel(pickupPins)
            else -> null
        }
    }

    private fun OnlineOrderStatus.OrderState.isOrderActionButtonVisible() =
        this == OnlineOrderStatus.OrderState.WAITING_FOR_PAYMENT
            || this == OnlineOrderStatus.OrderState.CANCELLED
            || this == OnlineOrderStatus.OrderState.DONE

    /**
     * Buy again needs every product to have a cart item id, and a single null disables it. An
     * empty product list passes, since all is true when there are no elements.
     */
    private fun List<OnlineOrderProduct>.isBuyAgainPossible() =
        all { it.cartItemId != null }

    private fun OnlineOrderStatus.OrderState.isPayForOrderPossible() =
        this == OnlineOrderStatus.OrderState.WAITING_FOR_PAYMENT

    /**
     * States other than the three listed give null, which matches isOrderActionButtonVisible
     * returning false for them.
     */
    private fun OnlineOrderStatus.OrderState.createActionButtonText(): Label? =
        when (this) {
            OnlineOrderStatus.OrderState.WAITING_FOR_PAYMENT -> resources.getPickedUpLabel()
            OnlineOrderStatus.OrderState.DONE,
            OnlineOrderStatus.OrderState.CANCELLED,
            -> resources.getPickupReadyLabel()

            else -> null
        }
}
