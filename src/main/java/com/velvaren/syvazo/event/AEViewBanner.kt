/*
 * Reports a "view_banner" analytics event with the item category, cut to at most 100 characters,
 * and the banner type's value.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEViewBanner() : AnalyticsEvent {

    override fun eventName(): String = "view_banner"

    lateinit var itemCategory: String

    lateinit var bannerType: BannerType

    private var maxLength = 100

    private fun truncate(text: String): String =
        if (text.length > maxLength) text.substring(0, maxLength) else text

    /**
     * Both lateinit properties must be set first, or this throws
     * UninitializedPropertyAccessException; a 150-character category keeps its first 100.
     */
    override fun toBundle(): Bundle =
        Bundle().apply {
            putString("item_category", truncate(itemCategory))
            putString("banner_type", bannerType.value)
        }
}
