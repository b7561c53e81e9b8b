/*
 * Records a cancelled delivery offer together with the cart it belonged to; the enums log their
 * value strings, the texts pass through truncate and both amounts become doubles.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

/**
 * Event sent when the user cancels the subscription delivery offer in the cart. Text is cut to 100 characters.
 */
class AESubscriptionDeliveryOfferCancel(
    private val type: AESubscriptionDeliveryOfferType,
    private val title: String,
    private val cartId: String,
    private val cartType: AECartType,
    private val value: BigDecimal,
    private val velvarenValue: BigDecimal
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "subscription_delivery_offer_cancel"

    override fun toBundle(): Bundle = Bundle().apply {
        // type and cartType give fixed enum strings, so they skip truncate.
        putString("type", type.value)
        putString("title", title.truncate())
        putString("cart_id", cartId.truncate())
        putString("cart_type", cartType.value)
        // value and velvarenValue are put as separate doubles, e.g. 120.00 and 15.50 give 120.0
        // and 15.5.
        putDouble("value", value.toDouble())
        putDouble("velvaren_value", velvarenValue.toDouble())
    }
}
