/*
 * Premium widget click event, which has a fixed name and a toBundle that returns an empty Bundle.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEWidgetPremiumClick  : AnalyticsEvent {
    val maxLength: Int = 100
    val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "widget_premium_click"
    }

    override fun toBundle(): Bundle {
        return Bundle()
    }

}
