/*
 * Records a tap on the landing-page offer with its source, variant and gross price; no parameter
 * is nullable, so toBundle writes all four keys every time.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

/**
 * Event sent when the user taps the offer on the subscription landing page. Text is cut to 100 characters.
 */
class AESubscriptionLandingPageClick(
    private val source: AESubscriptionLandingPageEnterSource,
    private val premiumVariantId: String,
    private val premiumVariantName: String,
    private val premiumSubscriptionPriceBrutto: BigDecimal
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "subscription_landing_page_click"

    override fun toBundle(): Bundle = Bundle().apply {
        // analyticsValue gives the enum's lower-case string, e.g. HOME logs as home, so source
        // needs no cut.
        putString("source", source.analyticsValue())
        putString("premium_variant_id", premiumVariantId.truncate())
        putString("premium_variant_name", premiumVariantName.truncate())
        putDouble("premium_subscription_price_brutto", premiumSubscriptionPriceBrutto.toDouble())
    }
}
