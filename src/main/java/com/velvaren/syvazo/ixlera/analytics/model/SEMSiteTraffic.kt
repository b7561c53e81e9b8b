/*
 * Builds the msite_traffic event from session and user identifiers and a set of snrs-prefixed
 * values. Every constructor parameter defaults to null and each is added only when non-null, so a
 * bare SEMSiteTraffic() yields a parameter set with no keys. Strings are truncated to 100
 * characters, while the Boolean and the two Int values are added as is.
 */
package com.velvaren.syvazo.ixlera.analytics.model

import com.ixlera.sdk.event.TrackerParams

class SEMSiteTraffic(
    private val sessionId: String? = null,
    private val userPseudoId: String?= null,
    private val ixleraId: String?= null,

    private val snrsCl: String?= null,
    private val snrsMedium: String?= null,
    private val snrsTest: Boolean?= null,
    private val snrsHe: String?= null,
    private val snrsCp: String?= null,
    private val snrsN: Int?= null,
    private val snrsAction: String?= null,
    private val snrsCategory: String?= null,
    private val snrsVar: String?= null,
    private val snrsRedir: Int?= null,
) : IxleraEvent {

    /**
     * Values longer than maxLength are cut to that length and trimmed. Shorter ones are returned
     * unchanged.
     */
    private fun truncate(value: String, maxLength: Int = 100): String {
        return if (value.length > maxLength) value.substring(0, maxLength).trim() else value
    }

    override fun eventName(): String = "msite_traffic"

    /**
     * The add calls follow the constructor order. Since each of the thirteen keys is distinct and
     * optional, any subset of them may be sent.
     */
    override fun buildTrackerParams(): TrackerParams =
        TrackerParams.Builder().apply {
            sessionId?.let { add(SessionId, truncate(it)) }
            userPseudoId?.let { add(UserPseudoId, truncate(it)) }
            ixleraId?.let { add(IxleraId, truncate(it)) }
            snrsCl?.let { add(SnrsCl, truncate(it)) }
            snrsMedium?.let { add(SnrsMedium, truncate(it)) }
            snrsTest?.let { add(SnrsTest, it) }
            snrsHe?.let { add(SnrsHe, truncate(it)) }
            snrsCp?.let { add(SnrsCp, truncate(it)) }
            snrsN?.let { add(SnrsN, it) }
            snrsAction?.let { add(SnrsAction, truncate(it)) }
            snrsCategory?.let { add(SnrsCategory, truncate(it)) }
            snrsVar?.let { add(SnrsVar, truncate(it)) }
            snrsRedir?.let { add(SnrsRedir, it) }
        }.build()

    companion object {
        const val SessionId = "sessionId"
        const val UserPseudoId = "userPseudoId"
        const val IxleraId = "ixleraId"
        const val SnrsCl = "snrsCl"
        const val SnrsMedium = "snrsMedium"
        const val SnrsTest = "snrsTest"
        const val SnrsHe = "snrsHe"
        const val SnrsCp = "snrsCp"
        const val SnrsN = "snrsN"
        const val SnrsAction = "snrsAction"
        const val SnrsCategory = "snrsCategory"
        const val SnrsVar = "snrsVar"
        const val SnrsRedir = "snrsRedir"
    }
}
