/*
 * Describes the outlet_remaining_options_view analytics event, whose bundle carries only the
 * results count, stored as an int under results.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEOutletRemainingOptionsView(val results: Int): AnalyticsEvent {
    override fun eventName(): String {
        return "outlet_remaining_options_view"
    }

    val maxLength = 100
    val dateTimePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("results", results)
        return bundle
    }
}
