package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user clears product filters. Text is cut to 100 characters.
 */
class AEProductFiltersClear(
    private val parametersType: String,
    private val clearType: AEProductFiltersClearType
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "product_filters_clear"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("parameters_type", parametersType.truncate())
        putString("clear_type", clearType.value)
    }
}
