/*
 * Builds the search_top_bar_title analytics event; toBundle puts the source enum's value string
 * under the source key as its only parameter.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AESearchTopBarTitle(
    val source: AESearchTopBarTitleSource
) : AnalyticsEvent {

    private val maxLength: Int = 100
    private val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "search_top_bar_title"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("source", source.value)

        return bundle
    }
}
