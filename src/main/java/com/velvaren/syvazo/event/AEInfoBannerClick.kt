package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user taps an info banner. Text is cut to 100 characters.
 */
class AEInfoBannerClick(
    private val infoBannerSource: AEInfoBannerSource,
    private val infoBannerType: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "info_banner_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("info_banner_source", infoBannerSource.value)
        putString("info_banner_type", infoBannerType.truncate())
    }
}
