/*
 * Records a tap on a subscription delivery offer as the subscription_delivery_offer_click event.
 * toBundle writes the offer and cart types as their enum value strings, cuts the title and cart id
 * to 100 characters, and converts both amounts to Double.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

class AESubscriptionDeliveryOfferClick(
    val type: AESubscriptionDeliveryOfferType,
    val title: String,
    val cartId: String,
    val cartType: AECartType,
    val value: BigDecimal,
    val velvarenValue: BigDecimal
) : AnalyticsEvent {
    private val maxLength: Int = 100
    private val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "subscription_delivery_offer_click"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("type", type.value)
        bundle.putString("title", title.truncate(maxLength))
        bundle.putString("cart_id", cartId.truncate(maxLength))
        bundle.putString("cart_type", cartType.value)
        bundle.putDouble("value", value.toDouble())
        bundle.putDouble("velvaren_value", velvarenValue.toDouble())
        return bundle
    }

    private fun String.truncate(max: Int): String {
        return if (this.length > max) substring(0, max) else this
    }
}
