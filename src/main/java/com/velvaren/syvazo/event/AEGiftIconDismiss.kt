package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user dismisses the gift icon. Text is cut to 100 characters.
 */
class AEGiftIconDismiss(
    private val placement: AEGiftIconPlacement,
    private val isExpanded: Boolean,
    private val coupon: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "gift_icon_dismiss"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("placement", placement.value)
        putBoolean("is_expanded", isExpanded)
        putString("coupon", coupon.truncate())
    }
}
