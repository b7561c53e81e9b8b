/*
 * Picks the invoice header text for an order type: only REGULAR orders get a dedicated string.
 */
package com.velvaren.syvazo.order.common

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.purchase.form.OrderType

class InvoiceHeaderLabel private constructor(private val type: OrderType) {

    fun getLabel(): Label {
        return when (type) {
            OrderType.REGULAR -> Label.of(R.string.invoice_header_regular)
            else -> Label.of(R.string.invoice_header_default) // This is default value, GIFT_CARD should also land here
        }
    }

    companion object {
        /**
         * The constructor is private, so instances can only be made through this method.
         */
        fun create(type: OrderType): InvoiceHeaderLabel {
            return InvoiceHeaderLabel(type = type)
        }
    }
}
