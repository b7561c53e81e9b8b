/*
 * Builds the first_open event carrying app, SDK and OS version strings. The SDK version is
 * optional and omitted when null, and each value is truncated to 100 characters.
 */
package com.velvaren.syvazo.ixlera.analytics.model

import com.ixlera.sdk.event.TrackerParams

class SEFirstOpen(
    private val appVersion: String,
    private val sdkVersion: String?,
    private val osVersion: String
) : IxleraEvent {

    private fun truncate(value: String, maxLength: Int = 100): String {
        return if (value.length > maxLength) value.substring(0, maxLength).trim() else value
    }

    override fun eventName(): String = "first_open"

    override fun buildTrackerParams(): TrackerParams =
        TrackerParams.Builder().apply {
            add(AppVersion, truncate(appVersion))
            // Only sdkVersion is nullable here. appVersion and osVersion are required by the
            // constructor and so appear in every build.
            sdkVersion?.let { add(SdkVersion, truncate(it)) }
            add(OsVersion, truncate(osVersion))
        }.build()

    companion object {
        const val AppVersion = "appVersion"
        const val SdkVersion = "sdkVersion"
        const val OsVersion = "osVersion"
    }
}
