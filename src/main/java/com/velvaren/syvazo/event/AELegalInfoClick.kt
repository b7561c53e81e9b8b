/*
 * Reports the "legal_info_click" event, which has no parameters, so toBundle returns a new empty
 * Bundle.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AELegalInfoClick(
) : AnalyticsEvent {

    override fun eventName(): String {
        return "legal_info_click"
    }

    override fun toBundle(): Bundle {
        return Bundle()
    }

    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
