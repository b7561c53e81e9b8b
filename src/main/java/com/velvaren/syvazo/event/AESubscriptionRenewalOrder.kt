/*
 * Models the subscription renewal order event. toBundle stores the renewal source via
 * analyticsValue() and three free-text strings (the plan name before renewal, the new plan name
 * and the payment method), each cut to maxLength characters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AESubscriptionRenewalOrder(
    val source: AESubscriptionRenewalSource,
    val subscriptionNameBeforeRenewal: String,
    val subscriptionName: String,
    val paymentMethod: String
) : AnalyticsEvent {
    val maxLength: Int = 100
    val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /**
     * Truncation happens only above 100 characters; a 101-char name loses its last character.
     */
    private fun truncate(param: String): String {
        return if (param.length > maxLength) param.substring(0, maxLength) else param
    }

    override fun eventName(): String {
        return "subscription_renewal_order"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("source", source.analyticsValue())
        bundle.putString("subscription_name_before_renewal", truncate(subscriptionNameBeforeRenewal))
        bundle.putString("subscription_name", truncate(subscriptionName))
        bundle.putString("payment_method", truncate(paymentMethod))
        return bundle
    }


}
