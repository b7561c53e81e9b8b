/*
 * Models the info banner view event. The bundle stores the banner source through analyticsValue()
 * and the free-text type, cut to maxLength characters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEViewInfoBanner(
    val source: AEInfoBannerSource,
    val type: String
) : AnalyticsEvent {
    val maxLength: Int = 100
    val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /**
     * Only strings over 100 characters are shortened, and they keep their first 100.
     */
    private fun truncate(param: String): String {
        return if (param.length > maxLength) param.substring(0, maxLength) else param
    }

    override fun eventName(): String {
        return "view_info_banner"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("source", source.analyticsValue())
        bundle.putString("type", truncate(type))
        return bundle
    }


}
