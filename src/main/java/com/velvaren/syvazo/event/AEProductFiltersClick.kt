package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user opens a product filter. Text is cut to 100 characters.
 */
class AEProductFiltersClick(
    private val source: String,
    private val filterType: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "product_filters_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("source", source.truncate())
        putString("filter_type", filterType.truncate())
    }
}
