/*
 * Traffic session start event, identified only by its fixed name, whose toBundle gives back an
 * empty Bundle.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AETrafficSessionStart : AnalyticsEvent {
    val maxLength: Int = 100
    val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "traffic_session_start"
    }

    override fun toBundle(): Bundle {
        return Bundle()
    }

}
