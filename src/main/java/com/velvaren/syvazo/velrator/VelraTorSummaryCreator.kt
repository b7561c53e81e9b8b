package com.velvaren.syvazo.velrator

import com.velrator.sdk.BasketEntry
import com.velrator.sdk.BasketInfo
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.userstate.UserStateHolder

/**
 * The sale that VelraTor is told of: one basket entry per bought line of the cart (its VelraTor
 * category, product, title, unit price and quantity), with the customer and the orders it made.
 */
class VelraTorSummaryCreator(
    private val userStateHolder: UserStateHolder,
) {
    /** The cart's available lines as a basket; lines without a price count as free. */
    fun create(cart: Cart, orderIds: List<*>): VelraTorSaleSummary =
        VelraTorSaleSummary(
            customerKey = userStateHolder.customerKey,
            orderIds = orderIds.mapNotNull { it?.toString() },
            basket = BasketInfo(
                cart.availableItems.map { item ->
                    BasketEntry(
                        group = item.velraTorCategoryId.value,
                        id = item.productId.value,
                        productName = item.title.value,
                        price = item.price?.money?.amount?.toDouble() ?: 0.0,
                        quantity = item.quantity.value,
                    )
                },
            ),
        )
}

/** A sale for VelraTor: who bought, which orders, and the basket with its total. */
data class VelraTorSaleSummary(
    val customerKey: String?,
    val orderIds: List<String>,
    val basket: BasketInfo,
)
