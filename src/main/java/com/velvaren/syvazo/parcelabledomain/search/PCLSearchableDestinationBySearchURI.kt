package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable

import com.velvaren.syvazo.domain.productsearch.SearchableDestinationBySearchURI
import com.velvaren.syvazo.parcelabledomain.PCLSearchURI
import com.velvaren.syvazo.parcelabledomain.analytics.PCLBannerAnalyticsConfig

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSearchableDestinationBySearchURI(
    val pclSearchURI: PCLSearchURI,
    val pclBannerAnalyticsConfig: PCLBannerAnalyticsConfig?,
    val title: String?
) : PCLSearchableDestination(), Parcelable {

    /**
     * Not parceled; recomputed from pclSearchURI on every construction, so it always matches the
     * URI.
     */
    @IgnoredOnParcel
    val pagePath: PCLPagePath = PCLPagePath(pclSearchURI.toSearchURI().pagePath)

    constructor(searchableDestinationBySearchURI: SearchableDestinationBySearchURI) : this(
        PCLSearchURI(searchableDestinationBySearchURI.searchUri),
        searchableDestinationBySearchURI.bannerAnalyticsConfig?.let { PCLBannerAnalyticsConfig(it) },
        searchableDestinationBySearchURI.defaultSearchQuery

    )

    override fun toDomain(): SearchableDestinationBySearchURI {
        return SearchableDestinationBySearchURI(
            pclSearchURI.toSearchURI(),
            pclBannerAnalyticsConfig?.toBannerAnalyticsConfig(),
            title
        )
    }
}
