package com.velvaren.syvazo.remoteconfig.data

import com.squareup.moshi.Json

/**
 * The remote switch for Google Play in-app updates: whether it is on, which update mode applies
 * (3 flexible after staleness, 4 flexible, 5 immediate) and the lowest version code still allowed.
 */
data class GoogleInAppUpdateConfig(
    val enabled: Boolean = false,
    @Json(name = "updateMode") val mode: Int = 0,
    @Json(name = "minVersionCode") val minVersion: Int = 0,
) {
    fun isEnabled(): Boolean = enabled

    fun updateMode(): Int = mode

    fun minVersionCode(): Int = minVersion

    companion object {
        /** In force when the remote value is missing or can't be read: updates off. */
        val DEFAULT = GoogleInAppUpdateConfig()
    }
}
