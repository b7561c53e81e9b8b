/*
 * Represents the search_home analytics event, which carries no parameters, so toBundle returns an
 * empty Bundle.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AESearchHome : AnalyticsEvent {

    private val maxLength: Int = 100
    private val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "search_home"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()

        return bundle
    }
}
