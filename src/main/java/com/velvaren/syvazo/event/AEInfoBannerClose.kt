/*
 * Builds the info_banner_close analytics event from a banner source and a free-form type string.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEInfoBannerClose constructor(private val source: AEInfoBannerSource, private val type: String) :
    AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    private fun String.truncate(): String {
        var copy = this
        if (this.length > maxLength) {
            copy = this.substring(0, maxLength)
        }
        return copy
    }

    override fun eventName(): String {
        return "info_banner_close"
    }

    override fun toBundle(): Bundle {
        val bundleValues = Bundle()
        // The source is written through its value property as given, while the type string is
        // capped at 100 characters by truncate.
        bundleValues.putString("source", source.value)
        bundleValues.putString("type", type.truncate())
        return bundleValues
    }
}
