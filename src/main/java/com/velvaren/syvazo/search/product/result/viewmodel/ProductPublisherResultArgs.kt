/*
 * Holds the arguments for a results screen that lists one publisher's products, and keeps the
 * publisher and an optional banner config in parcelable form. The secondary constructor wraps the
 * domain values and takes the screen title from the publisher's value. toSearchParams turns the
 * publisher back into a search filter.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.product.ProductPublisher
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.parcelabledomain.analytics.PCLBannerAnalyticsConfig
import com.velvaren.syvazo.parcelabledomain.product.PCLProductPublisher
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductPublisherResultArgs(
    val pclProductPublisher: PCLProductPublisher,
    val screenTitle: Label,
    private val pclBannerAnalyticsConfig: PCLBannerAnalyticsConfig?,
    override val searchSource: SearchSource?
) : SearchResultsArgs() {

    /**
     * Parcelize does not write body values to the parcel. After a restore they are recomputed from
     * the constructor values, store comes back as null, and none of them count in equals or
     * hashCode.
     */
    private val pageType = BoxPageType.LANDINGPAGE
    private val analyticsConfig = pclBannerAnalyticsConfig?.toBannerAnalyticsConfig()
    private var isLoaded = false
    override var store: Store? = null

    constructor(
        publisher: ProductPublisher,
        bannerAnalyticsConfig: BannerAnalyticsConfig?,
        searchSource: SearchSource?
    ) : this(
        PCLProductPublisher(publisher),
        Label.fromText(publisher.value),
        bannerAnalyticsConfig?.let { PCLBannerAnalyticsConfig(it) },
        searchSource
    )

    /**
     * Converts the publisher on each call and passes only that argument, so every other
     * SearchParams field keeps its default.
     */
    override fun toSearchParams(): SearchParams =
        SearchParams(
            publisher = pclProductPublisher.toDomain()
        )

    override val boxPageType: BoxPageType get() = pageType
    override val bannerAnalyticsConfig: BannerAnalyticsConfig? get() = analyticsConfig
    override val label: Label get() = screenTitle
    override val isOpenedFromSearchFragment: Boolean get() = isLoaded
}
