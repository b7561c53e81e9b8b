/*
 * Models the subscription delivery offer view event. eventName returns its fixed key, and toBundle
 * packs the offer type, title, cart id, cart type and two amounts into an Android Bundle.
 * Free-text title and cart id are cut to maxLength characters, while the two enum values are
 * written through analyticsValue().
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

class AESubscriptionDeliveryOfferView(
    val type: AESubscriptionDeliveryOfferType,
    val title: String,
    val cartId: String,
    val cartType: AECartType,
    val value: BigDecimal,
    val velvarenValue: BigDecimal
) : AnalyticsEvent {
    val maxLength: Int = 100
    val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /**
     * Keeps only the first maxLength characters: a 150-char title becomes its first 100 chars, and
     * a 40-char title comes back unchanged.
     */
    private fun truncate(param: String): String {
        return if (param.length > maxLength) param.substring(0, maxLength) else param
    }

    override fun eventName(): String {
        return "subscription_delivery_offer_view"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("type", type.analyticsValue())
        bundle.putString("title", truncate(title))
        bundle.putString("cart_id", truncate(cartId))
        bundle.putString("cart_type", cartType.analyticsValue())
        bundle.putDouble("value", value.toDouble())
        bundle.putDouble("velvaren_value", velvarenValue.toDouble())
        return bundle
    }


}
