/*
 * Contract for sending purchase events to Branch, either for a whole cart or for only the orders
 * listed as successful.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.branch.purchase

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings

/**
 * Logs purchase related events to Branch.
 */
interface PurchaseBranchAnalytics {
    fun logPurchase(eventName: String, cart: Cart)

    /**
     * Also receives the purchase form settings.
     */
    fun logPurchaseOrders(
        eventName: String,
        cart: Cart,
        successfulOrdersIds: List<CartId>,
        purchaseFormSettings: PurchaseFormSettings
    )
}
