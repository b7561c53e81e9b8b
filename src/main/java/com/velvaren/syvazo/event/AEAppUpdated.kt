package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when app version is updated
 */
class AEAppUpdated : AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String = "app_updated"

    /**
     * No parameters are attached; each call returns a fresh, empty Bundle.
     */
    override fun toBundle(): Bundle = Bundle()
}
