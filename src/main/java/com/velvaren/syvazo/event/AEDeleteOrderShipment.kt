/*
 * Builds the delete_order_shipment payload. Every parameter is non-null, so all five keys are
 * always written; text is cut to maxLength and the value is turned into a Double.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

/**
 * Event sent when the user cancels a shipment of an order. Text is cut to 100 characters.
 */
class AEDeleteOrderShipment(
    private val deliveryMethod: String,
    private val paymentMethod: String,
    private val value: BigDecimal,
    private val currency: String,
    private val areOtherShipmentsFromTheOrder: Boolean
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "delete_order_shipment"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("delivery_method", deliveryMethod.truncate())
        putString("payment_method", paymentMethod.truncate())
        putDouble("value", value.toDouble())
        putString("currency", currency.truncate())
        // Logged as a plain Boolean; the bundle holds no count or ids of the other shipments.
        putBoolean("are_other_shipments_from_the_order", areOtherShipmentsFromTheOrder)
    }
}
