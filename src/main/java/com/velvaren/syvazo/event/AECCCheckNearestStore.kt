/*
 * Reports the cc_check_nearest_store event, whose single parameter is the isCloser flag stored as
 * the boolean is_closer.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AECCCheckNearestStore(
    val isCloser: Boolean
) : AnalyticsEvent {
    override fun eventName(): String = "cc_check_nearest_store"

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("is_closer", this.isCloser)
        return bundle
    }

    val maxLength = 100
    val timestampFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
