package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user filters the purchase history. Text is cut to 100 characters.
 */
class AEPurchaseHistoryFilter(
    private val filterName: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "purchase_history_filter"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("filter_name", filterName.truncate())
    }
}
