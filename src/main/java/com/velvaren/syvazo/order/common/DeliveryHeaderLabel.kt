/*
 * Picks the delivery header text for an order type: gift-card orders get their own string.
 */
package com.velvaren.syvazo.order.common

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.purchase.form.OrderType

class DeliveryHeaderLabel private constructor(private val type: OrderType) {

    fun getLabel(): Label {
        return when (type) {
            OrderType.GIFT_CARD -> Label.of(R.string.delivery_header_gift_card)
            else -> Label.of(R.string.delivery_header_default) // This is default value for every other order type
        }
    }

    companion object {
        /**
         * The constructor is private, so this factory is the only way to get an instance.
         */
        fun create(type: OrderType): DeliveryHeaderLabel {
            return DeliveryHeaderLabel(type = type)
        }
    }
}
