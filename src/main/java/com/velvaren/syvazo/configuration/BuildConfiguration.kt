/*
 * Exposes fixed build values through getters: version name, debug and analytics flags, and app
 * identifiers.
 */
package com.velvaren.syvazo.configuration

class BuildConfiguration {

    val versionName: String
        get() = "3.89.25"

    val isDebugMode: Boolean get() = false
    val isAnalyticsEnabled: Boolean get() = true
    val appKey: String get() = "<APP_KEY>"
    val appNumber: String get() = "<APP_ID>"

    companion object
}
