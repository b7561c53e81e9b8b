/*
 * Models the subscription order event. toBundle writes the entry source through analyticsValue(),
 * the subscription price as a double, and the currency, name and payment method as strings cut to
 * maxLength characters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

class AESubscriptionOrder(
    val source: AESubscriptionLandingPageEnterSource,
    val subscriptionValue: BigDecimal,
    val subscriptionCurrency: String,
    val subscriptionName: String,
    val paymentMethod: String
) : AnalyticsEvent {
    val maxLength: Int = 100
    val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /**
     * Strings longer than maxLength (100) keep their first 100 characters; shorter or equal ones
     * are passed through as is.
     */
    private fun truncate(param: String): String {
        return if (param.length > maxLength) param.substring(0, maxLength) else param
    }

    override fun eventName(): String {
        return "subscription_order"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("source", source.analyticsValue())
        bundle.putDouble("subscription_value", subscriptionValue.toDouble())
        bundle.putString("subscription_currency", truncate(subscriptionCurrency))
        bundle.putString("subscription_name", truncate(subscriptionName))
        bundle.putString("payment_method", truncate(paymentMethod))
        return bundle
    }


}
