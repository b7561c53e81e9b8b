/*
 * Analytics event push_discarded with no parameters, so toBundle returns an empty Bundle.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEPushDiscarded : AnalyticsEvent {
    val maxLength: Int = 100
    val timestampFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String = "push_discarded"

    override fun toBundle() = Bundle()
}
