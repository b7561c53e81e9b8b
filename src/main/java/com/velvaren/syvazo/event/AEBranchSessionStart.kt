package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when a Branch session starts from a campaign link. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEBranchSessionStart(
    private val utmCampaign: String,
    private val utmMedium: String,
    private val utmSource: String,
    private val linkClickId: String?
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "branch_session_start"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("utm_campaign", utmCampaign.truncate())
        putString("utm_medium", utmMedium.truncate())
        putString("utm_source", utmSource.truncate())
        linkClickId?.let { putString("link_click_id", it.truncate()) }
    }
}
