package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Add funds event - user clicks hide / unhide pin lock button
 * */
class AEAddFundsPinViewClick(
        private val unhide: Boolean

) : AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "add_funds_pin_view_click"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        // Written on every call, so both the true and false clicks are logged under unhide.
        bundle.putBoolean("unhide", unhide)
        return bundle
    }
}
