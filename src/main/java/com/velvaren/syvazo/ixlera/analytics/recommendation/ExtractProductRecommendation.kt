/*
 * Turns a link into an IxleraRecommendation from two URL path pieces plus the snrai_campaign and
 * snrai_id parameters, returning it only when isValid passes, else null.
 */
package com.velvaren.syvazo.ixlera.analytics.recommendation

import com.velvaren.syvazo.domain.ixlera.recommendation.IxleraRecommendation
import com.velvaren.syvazo.ixlera_analytics.usecase.ExtractIxleraRecommendation

import java.net.URL

class ExtractProductRecommendation : ExtractIxleraRecommendation {

    override fun extract(
        link: URL,
        params: Map<String, String>
    ): IxleraRecommendation? {
        // Missing pieces or parameters become empty strings before validation.
        val firstPathSegment = link.getFirstPathSegment().orEmpty()
        val secondPathSegment = link.getSecondPathSegment().orEmpty()
        val snraiCampaign = params["snrai_campaign"].orEmpty()
        val snraiId = params["snrai_id"].orEmpty()
        return IxleraRecommendation(
            firstPathSegment, secondPathSegment, snraiCampaign, snraiId
        ).takeIf { it.isValid() }
    }

    fun URL.getFirstPathSegment() = getPathSegment(0)

    fun URL.getSecondPathSegment() = getPathSegment(1)

    /**
     * Splits the path on commas; fewer than two pieces returns null from the function, so indexes
     * 0 and 1 stay in range. Example: "/a,b" gives "/a" and "b".
     */
    fun URL.getPathSegment(index: Int): String? = path.orEmpty().split(",").let { segments ->
        if (segments.size < 2) return null else segments[index]
    }

    companion object
}
