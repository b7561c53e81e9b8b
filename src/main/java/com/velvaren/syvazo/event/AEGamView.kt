/*
 * Builds the gam_view analytics event, adding the creative and line-item ids to the bundle only
 * when they are non-null, each cut to at most 100 characters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEGamView constructor(private val creativeId: String?, private val lineItemId: String?) :
    AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    /**
     * A string of 100 characters or fewer is returned unchanged, and a 130-character id keeps only
     * characters 0 to 99.
     */
    private fun String.truncate(): String {
        var copy = this
        if (this.length > maxLength) {
            copy = this.substring(0, maxLength)
        }
        return copy
    }

    override fun eventName(): String {
        return "gam_view"
    }

    override fun toBundle(): Bundle {
        val bundleValues = Bundle()
        if (creativeId != null) {
            bundleValues.putString("creative_id", creativeId.truncate())
        }
        if (lineItemId != null) {
            bundleValues.putString("line_item_id", lineItemId.truncate())
        }
        return bundleValues
    }
}
