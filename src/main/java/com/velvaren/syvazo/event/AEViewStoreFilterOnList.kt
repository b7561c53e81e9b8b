/*
 * Event for viewing the store filter on a list, sent with a fixed name and an empty Bundle.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEViewStoreFilterOnList : AnalyticsEvent {
    val maxLength: Int = 100
    val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "view_store_filter_on_list"
    }

    override fun toBundle(): Bundle {
        return Bundle()
    }

}
