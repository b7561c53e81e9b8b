/*
 * Represents the store_filter_on_list_switch_on analytics event, which carries no parameters, so
 * toBundle returns an empty Bundle.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEStoreFilterOnListSwitchOn : AnalyticsEvent {

    private val maxLength: Int = 100
    private val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "store_filter_on_list_switch_on"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()

        return bundle
    }
}
