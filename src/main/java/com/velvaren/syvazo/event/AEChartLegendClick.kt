package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user taps the legend of the store map. Text is cut to 100 characters.
 */
class AEChartLegendClick(
    private val options: String,
    private val cartId: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "chart_legend_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("options", options.truncate())
        putString("cart_id", cartId.truncate())
    }
}
