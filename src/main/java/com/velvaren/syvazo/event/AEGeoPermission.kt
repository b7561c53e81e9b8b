/*
 * Defines the geo_permission analytics event, which carries only its name, so toBundle hands back
 * a fresh empty Bundle on every call.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEGeoPermission : AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    override fun eventName(): String {
        return "geo_permission"
    }

    override fun toBundle(): Bundle {
        val bundleValues = Bundle()
        return bundleValues
    }
}
