package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user applies product filters. Text is cut to 100 characters.
 */
class AEProductFiltersApply(
    private val parametersType: String,
    private val quantityReturned: Int
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "product_filters_apply"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("parameters_type", parametersType.truncate())
        putInt("quantity_returned", quantityReturned)
    }
}
