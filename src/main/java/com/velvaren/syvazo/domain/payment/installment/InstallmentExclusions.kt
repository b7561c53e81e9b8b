/*
 * Holds two identifier lists, both empty by default.
 */
package com.velvaren.syvazo.domain.payment.installment

import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId

data class InstallmentExclusions(
    val cartItems: List<CartItemId> = listOf(),
    val subscriptions: List<SubscriptionVariantId> = listOf()
) {
    /**
     * Sums both list sizes without deduplication, so a repeated identifier counts twice, and gives
     * zero when both lists are empty.
     */
    fun getExclusionCount(): Int {
        return cartItems.count() + subscriptions.count()
    }
}
