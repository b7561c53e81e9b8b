/*
 * Records a subscription renewal; its source comes from AESubscriptionRenewalSource rather than
 * the landing-page enum, and the price is logged under renewal_product_price_brutto.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

/**
 * Event sent when the subscription is renewed. Text is cut to 100 characters.
 */
class AESubscriptionRenewalPurchase(
    private val source: AESubscriptionRenewalSource,
    private val premiumVariantName: String,
    private val renewalProductFrequency: String,
    private val renewalProductPriceBrutto: BigDecimal
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "subscription_renewal_purchase"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("source", source.analyticsValue())
        putString("premium_variant_name", premiumVariantName.truncate())
        putString("renewal_product_frequency", renewalProductFrequency.truncate())
        putDouble("renewal_product_price_brutto", renewalProductPriceBrutto.toDouble())
    }
}
