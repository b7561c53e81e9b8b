/*
 * Groups the values a merchant upsell needs, built from a cart order through the companion
 * factory.
 */
package com.velvaren.syvazo.domain.purchase.cart.order

import com.velvaren.syvazo.domain.ThresholdInfo
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.purchase.form.OrderType

data class UpsellMerchantParams(
    val orderType: OrderType,
    val merchant: Merchant,
    val thresholdInfo: ThresholdInfo?,
    val upsellDestinationUrl: String?
) {
    companion object {
        /**
         * Copies the fields unchanged, so a null threshold or URL passes through.
         */
        fun fromCartOrder(order: CartOrder) =
            UpsellMerchantParams(order.orderType, order.merchant, order.thresholdInfo, order.upsellDestinationUrl)
    }
}
