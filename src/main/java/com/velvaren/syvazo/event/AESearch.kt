/*
 * Describes a performed search as the search analytics event. All values come from the
 * constructor, and toBundle writes them in one pass: strings cut to maxLength characters, booleans
 * as they are, and the three nullable values only when present.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AESearch(
    val categoryTerm: String?,
    val indexTerm: Int?,
    val searchTerm: String,
    val isAutocomplete: Boolean,
    val isLimitedSearching: Boolean,
    val isOneItem: Boolean,
    val isVelvarenBoxAdAvailable: Boolean,
    val appSource: AESearchSource?
) : AnalyticsEvent {

    private val maxLength: Int = 100
    private val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "search"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        // A null category, index or source leaves its key out entirely rather than sending a
        // placeholder.
        categoryTerm?.let {
            bundle.putString("category_term", categoryTerm.truncate(maxLength))
        }
        indexTerm?.let {
            bundle.putInt("index_term", it)
        }

        bundle.putString("search_term", searchTerm.truncate(maxLength))
        bundle.putBoolean("is_autocomplete", isAutocomplete)
        bundle.putBoolean("is_limited_searching", isLimitedSearching)
        bundle.putBoolean("is_one_item", isOneItem)
        bundle.putBoolean("is_velvaren_box_ad_available", isVelvarenBoxAdAvailable)
        appSource?.let {
            bundle.putString("app_source", it.value)
        }

        return bundle
    }

    /**
     * Example: a 130-character searchTerm is sent as its first 100 characters; shorter terms pass
     * through unchanged.
     */
    private fun String.truncate(max: Int): String {
        return if (this.length > max) substring(0, max) else this
    }
}
