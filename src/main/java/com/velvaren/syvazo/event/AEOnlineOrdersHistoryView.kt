/*
 * Describes the online_orders_history_view analytics event, whose bundle carries only the isPin
 * flag under the key is_pin.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEOnlineOrdersHistoryView(val isPin: Boolean): AnalyticsEvent {
    override fun eventName(): String {
        return "online_orders_history_view"
    }

    val maxLength = 100
    val dateTimePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("is_pin", isPin)
        return bundle
    }
}
