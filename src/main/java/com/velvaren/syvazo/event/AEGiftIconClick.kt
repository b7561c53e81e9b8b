/*
 * Builds the gift_icon_click analytics event from a placement, an unwrapped flag and a required
 * promo name. The placement is written as its string value, and only the promo name is cut to 100
 * characters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEGiftIconClick constructor(
    private val placement: AEGiftIconPlacement,
    private val unwrapped: Boolean,
    private val promoName: String,
) : AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    private fun String.truncate(): String {
        var copy = this
        if (this.length > maxLength) {
            copy = this.substring(0, maxLength)
        }
        return copy
    }

    override fun eventName(): String {
        return "gift_icon_click"
    }

    override fun toBundle(): Bundle {
        val bundleValues = Bundle()
        bundleValues.putString("placement", placement.value)
        // These two keys are camelCase, unlike the snake_case keys of most other events in this
        // package, so the receiving side has to match them exactly.
        bundleValues.putBoolean("isUnwrapped", unwrapped)
        bundleValues.putString("promoName", promoName.truncate())
        return bundleValues
    }
}
