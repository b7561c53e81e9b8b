package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the gift icon is shown. Text is cut to 100 characters.
 */
class AEGiftIconView(
    private val placement: AEGiftIconPlacement,
    private val coupon: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "gift_icon_view"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("placement", placement.value)
        putString("coupon", coupon.truncate())
    }
}
