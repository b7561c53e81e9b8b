package com.velvaren.syvazo.domain.productsearch

import com.velvaren.syvazo.domain.SearchURI
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig

/** A search opened from a search address (a banner, a link), with the banner's analytics and the query it starts with. */
data class SearchableDestinationBySearchURI(
    val searchUri: SearchURI,
    val bannerAnalyticsConfig: BannerAnalyticsConfig?,
    val defaultSearchQuery: String? = null,
) : SearchableDestination() {
    override val pagePath: PagePath = PagePath(searchUri.pagePath)
}
