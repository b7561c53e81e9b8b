/*
 * Reports the cart_empty_view event; toBundle returns a new empty Bundle on each call because the
 * event has no parameters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AECartEmptyView : AnalyticsEvent {
    override fun eventName(): String = "cart_empty_view"

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        return bundle
    }

    val maxLength = 100
    val timestampFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
