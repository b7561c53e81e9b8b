/*
 * Reads Branch JSON payloads into app models: session attribution from the last attributed touch,
 * referring parameters with a destination enriched by referral and notice type, and m-site traffic
 * fields. Missing or empty values generally become null instead of raising. Session parsing is the
 * exception, where any missing key discards the whole result. The destination itself is built by
 * the injected DeepLinkDestinationFactory, so this parser only passes the URL string and decorates
 * what comes back.
 */
package com.velvaren.syvazo.linking.deeplink.branch

import android.net.Uri
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.withNoticeType
import com.velvaren.syvazo.domain.destination.withReferral
import com.velvaren.syvazo.domain.msite.model.MSiteTraffic
import com.velvaren.syvazo.domain.product.ProductNoticeType
import com.velvaren.syvazo.linking.deeplink.DeepLinkDestinationFactory
import io.branch.referral.BranchError
import io.reactivex.functions.Predicate
import org.json.JSONException
import org.json.JSONObject

class BranchDataParser(
    private val deepLinkDestinationFactory: DeepLinkDestinationFactory
) {

    data class BranchSessionData(val campaign: String, val medium: String, val source: String)

    object WithBranchPredicate : Predicate<JSONObject> {
        /**
         * Lets through only payloads whose "+clicked_branch_link" flag is true; a missing key
         * counts as false.
         */
        override fun test(data: JSONObject) = data.optBoolean("+clicked_branch_link")
    }

    fun parseSessionData(data: JSONObject?, error: BranchError?): BranchSessionData? {
        // A Branch error, a null payload, or any missing nested object or key (caught
        // JSONException) yields null, because all three fields must be present.
        if (error == null && data != null) {
            try {
                val jData = data.getJSONObject("last_attributed_touch_data")
                    .getJSONObject("data")
                val source = jData.getString("~feature")
                val medium = jData.getString("~channel")
                val campaign = jData.getString("~campaign")

                return BranchSessionData(campaign = campaign, medium = medium, source = source)
            } catch (e: JSONException) {
            }
        }
        return null
    }

    fun parseReferringParams(data: JSONObject): BranchReferringParams {
        val sourceUrl = extractSourceUrl(data)
        // The source URL is resolved first because the referral is its utm_source parameter, and
        // both referral and notice type then feed parseDestination.
        val referral = extractUtmSource(sourceUrl)
        val noticeType = parseNoticeType(data)
        val feature = data.optString("~feature")
        val campaign = data.optString("~campaign")
        val destination = parseDestination(data, referral, noticeType)

        return BranchReferringParams(
            feature = feature,
            campaign = campaign,
            destination = destination,
            sourceUrl = sourceUrl,
            referral = referral,
            noticeType = noticeType
        )
    }

    private fun parseDestination(data: JSONObject, referral: String?, noticeType: ProductNoticeType?): Destination? {
        val destinationUrl = data.optString("destinationUrl")
        return if (destinationUrl.isNotEmpty())
            // If the factory returns null, the chain stops, so referral and notice type are only
            // applied to a destination that was actually created.
            deepLinkDestinationFactory.createDestination(destinationUrl)
                ?.withReferral(referral)
                ?.withNoticeType(noticeType)
        else
            null
    }

    private fun parseNoticeType(data: JSONObject): ProductNoticeType? {
        return data.optString("notice_type")
            .takeIf { it.isNotEmpty() }
            ?.let { ProductNoticeType(it) }
    }

    private fun extractUtmSource(sourceUrl: String?): String? {
        return sourceUrl?.let { Uri.parse(it) }?.getQueryParameter("utm_source")
            ?.takeIf { it.isNotEmpty() }
    }

    private fun extractSourceUrl(data: JSONObject): String? {
        // The dollar is escaped, so the keys are the literal "$canonical_url" and "$fallback_url";
        // the canonical URL wins unless it is empty.
        return data.optString("\$canonical_url")
            .takeIf { it.isNotEmpty() }
            ?: data.optString("\$fallback_url")
                .takeIf { it.isNotEmpty() }
    }

    fun parseTrafficData(data: JSONObject): MSiteTraffic? {
        val sessionId = data.optString("session_id")
        val ixleraId = data.optString("ixlera_id")
        val userPseudoId = data.optString("user_pseudo_id")
        val snrsAction = data.optString("snrs_action")
        val snrsCategory = data.optString("snrs_category")
        val snrsCl = data.optString("snrs_cl")
        val snrsCp = data.optString("snrs_cp")
        val snrsHe = data.optString("snrs_he")
        val snrsMedium = data.optString("snrs_medium")
        // -1 marks an absent or non-numeric value and is mapped to null below, so negative inputs
        // are dropped as well.
        val snrsN = data.optInt("snrs_n", -1)
        val snrsRedir = data.optInt("snrs_redir", -1)
        // Only "true" or "false", in any letter case, survive as a Boolean below; an empty or
        // other value becomes null.
        val snrsTest = data.optString("snrs_test")
        val snrsVar = data.optString("snrs_var")

        return MSiteTraffic.create(
            sessionId = sessionId.takeIf { it.isNotBlank() },
            ixleraId = ixleraId.takeIf { it.isNotBlank() },
            userPseudoId = userPseudoId.takeIf { it.isNotBlank() },
            snrsAction = snrsAction.takeIf { it.isNotBlank() },
            snrsCategory = snrsCategory.takeIf { it.isNotBlank() },
            snrsCl = snrsCl.takeIf { it.isNotBlank() },
            snrsCp = snrsCp.takeIf { it.isNotBlank() },
            snrsHe = snrsHe.takeIf { it.isNotBlank() },
            snrsMedium = snrsMedium.takeIf { it.isNotBlank() },
            snrsN = snrsN.takeIf { it >= 0 },
            snrsRedir = snrsRedir.takeIf { it >= 0 },
            snrsTest = snrsTest.lowercase().toBooleanStrictOrNull(),
            snrsVar = snrsVar.takeIf { it.isNotBlank() }
        )
    }
}
