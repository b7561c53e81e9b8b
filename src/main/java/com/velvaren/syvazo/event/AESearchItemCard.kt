/*
 * Represents the search_item_card analytics event, which carries no parameters, so toBundle
 * returns an empty Bundle.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AESearchItemCard : AnalyticsEvent {

    private val maxLength: Int = 100
    private val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "search_item_card"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()

        return bundle
    }
}
