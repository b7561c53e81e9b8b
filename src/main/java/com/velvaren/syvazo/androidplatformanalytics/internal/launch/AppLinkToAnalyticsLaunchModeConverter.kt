package com.velvaren.syvazo.androidplatformanalytics.internal.launch

import com.velvaren.syvazo.domain.extension.parseQuery
import com.velvaren.syvazo.ixlera_analytics.usecase.ExtractIxleraRecommendation
import java.net.URL

/**
 * The launch mode of an opening from an app link: a link with a `utm_source` is a [ReferralLink]
 * (with the messaging recommendation it may carry), one with a `gclid` came from a paid search ad,
 * any other from an organic search result.
 */
class AppLinkToAnalyticsLaunchModeConverter(
    private val extractIxleraRecommendation: ExtractIxleraRecommendation,
) {
    fun convert(appLink: URL): AnalyticsLaunchMode {
        val params = appLink.parseQuery()
        val source = params["utm_source"]
        return when {
            source != null -> ReferralLink(
                source = source,
                medium = params["utm_medium"],
                campaign = params["utm_campaign"],
                content = params["utm_content"],
                recommendation = extractIxleraRecommendation.extract(appLink, params),
            )
            params.containsKey("gclid") -> AdWordsLink
            else -> OrganicLink
        }
    }
}
