package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Log with the tracking required to track the web users' session
 *
 * @param sessionId Session ID
 * @param userPseudoId User pseudo ID
 * @param ixleraId Ixlera ID
 * @param snrsMedium Source medium
 * @param snrsAction Action in the application to track
 * @param snrsCategory Name of the category to track
 */
class AEMSiteTraffic(
    val sessionId: String?,
    val userPseudoId: String?,
    val ixleraId: String?,
    val snrsMedium: String?,
    val snrsAction: String?,
    val snrsCategory: String?,
) : AnalyticsEvent {
    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /** Cuts [text] to at most [maxLength] characters. */
    private fun truncate(text: String): String =
        if (text.length > maxLength) text.substring(0, maxLength) else text

    override fun eventName() = "msite_traffic"

    /**
     * Each null field is skipped, so the bundle holds only the keys that were supplied. An
     * all-null event logs an empty bundle.
     */
    override fun toBundle() = Bundle().apply {
        // Non-null values are cut to 100 characters. An empty string is still non-null, so its key
        // is written.
        sessionId?.also { putString("session_id", truncate(it)) }
        userPseudoId?.also { putString("user_pseudo_id", truncate(it)) }
        ixleraId?.also { putString("ixlera_id", truncate(it)) }
        snrsMedium?.also { putString("snrs_medium", truncate(it)) }
        snrsAction?.also { putString("snrs_action", truncate(it)) }
        snrsCategory?.also { putString("snrs_category", truncate(it)) }
    }
}
