/*
 * Reports purchases to Branch through BranchAnalytics.trackCartPurchase. Both entry points build
 * the cart parameters with one private mapper and differ only in the order id they pass.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.branch.purchase

import com.velvaren.syvazo.androidplatformanalytics.internal.branch.extension.toBranchProductParams
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.platformanalytics.branch.BranchAnalytics
import com.velvaren.syvazo.platformanalytics.branch.BranchParams.BranchCartParams

/**
 * [PurchaseBranchAnalytics] on [BranchAnalytics]: a purchase goes as Branch's purchase event with
 * the cart's value, coupon and items, the event name as its metadata.
 */
class ConfigurePurchaseBranchAnalytics(
    private val branchAnalytics: BranchAnalytics,
) : PurchaseBranchAnalytics {

    /**
     * A single purchase has no order id, so null is passed.
     */
    override fun logPurchase(eventName: String, cart: Cart) =
        branchAnalytics.trackCartPurchase(eventName, cart.toBranchCartParams(null))

    /**
     * purchaseFormSettings is not read. The ids are joined with joinToString's default ", "
     * separator: ids A1 and B2 give "A1, B2".
     */
    override fun logPurchaseOrders(
        eventName: String,
        cart: Cart,
        successfulOrdersIds: List<CartId>,
        purchaseFormSettings: PurchaseFormSettings
    ) = branchAnalytics.trackCartPurchase(eventName, cart.toBranchCartParams(successfulOrdersIds.joinToString { it.value }))

    /**
     * A missing total cost gives a cart value of 0.0, and no coupon gives null. The products are
     * flattened over all orders, order by order.
     */
    private fun Cart.toBranchCartParams(orderId: String?) = BranchCartParams(
        orderId = orderId,
        cartValue = totalCartCost?.amount?.toDouble() ?: 0.0,
        coupon = cartCoupon?.code,
        productParamsList = orders.flatMap { order -> order.items.map { it.toBranchProductParams() } },
    )
}
