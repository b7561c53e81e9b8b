/*
 * Reports the outcome of a purchase-history search. The search term and filter list are cut to 100
 * chars, and emptySearch goes in as a boolean.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent with the result of a purchase-history search. Text is cut to 100 characters.
 */
class AEPurchaseHistorySearchResult(
    private val purchaseHistorySearchTerm: String,
    private val filterList: String,
    private val emptySearch: Boolean
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "purchase_history_search_result"

    override fun toBundle(): Bundle = Bundle().apply {
        // An empty term is passed through unchanged, because truncate only shortens strings longer
        // than maxLength.
        putString("purchase_history_search_term", purchaseHistorySearchTerm.truncate())
        putString("filter_list", filterList.truncate())
        putBoolean("empty_search", emptySearch)
    }
}
