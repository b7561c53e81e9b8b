/*
 * Holds, in parcelable form, the arguments for a landing page of search results limited to one
 * product series. The secondary constructor takes domain values, wraps the series and optional
 * banner config in their PCL forms and uses the series value as the screen title. The overrides
 * unwrap these again, and toSearchParams builds a query filtered by series alone.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.product.ProductSeries
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.parcelabledomain.analytics.PCLBannerAnalyticsConfig
import com.velvaren.syvazo.parcelabledomain.product.PCLProductSeries

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSeriesResultArgs(
    private val pclProductSeries: PCLProductSeries,
    private val screenTitle: Label,
    private val pclBannerAnalyticsConfig: PCLBannerAnalyticsConfig?,
    override val searchSource: SearchSource?,
) : SearchResultsArgs() {

    constructor(
        series: ProductSeries,
        bannerAnalyticsConfig: BannerAnalyticsConfig?,
        searchSource: SearchSource?,
    ) : this(
        pclProductSeries = PCLProductSeries(series),
        screenTitle = Label.fromText(series.value),
        pclBannerAnalyticsConfig = bannerAnalyticsConfig?.let { PCLBannerAnalyticsConfig(it) },
        searchSource = searchSource,
    )

    /**
     * Fixed for every instance, so these results report as a landing page instead of the base
     * default of SEARCH.
     */
    private val boxPageType4: BoxPageType = BoxPageType.LANDINGPAGE

    override val boxPageType: BoxPageType
        get() = boxPageType4

    override val label: Label
        get() = screenTitle

    /**
     * Body properties are not in the primary constructor, so Parcelize does not write them and
     * data class equality ignores them; after restore from a parcel this and store are false and
     * null again.
     */
    override var isOpenedFromSearchFragment: Boolean = false

    override val bannerAnalyticsConfig: BannerAnalyticsConfig? = pclBannerAnalyticsConfig?.toBannerAnalyticsConfig()

    override var store: Store? = null

    override fun toSearchParams(): SearchParams = SearchParams(
        series = pclProductSeries.toDomain(),
    )
}
