/*
 * Navigation arguments for a search within one searchable destination. The arguments are stored in
 * parcelable wrapper types and exposed as domain objects. The primary constructor takes the
 * wrappers, and the secondary one wraps domain values. The derived domain fields are built at
 * construction, and toSearchParams turns them into a search request.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import android.os.Parcelable

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.domain.productsearch.SearchableDestination
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.parcelabledomain.analytics.PCLBannerAnalyticsConfig
import com.velvaren.syvazo.parcelabledomain.search.PCLSearchableDestination
import com.velvaren.syvazo.parcelabledomain.store.PCLStore
import com.velvaren.syvazo.search.product.result.model.SearchAnalyticsData

import kotlinx.parcelize.Parcelize

@Parcelize
data class LimitedProductSearchDestinationResultsArgs(
    override var query: String?,
    private val pclSearchableDestination: PCLSearchableDestination,
    override val analyticsData: SearchAnalyticsData,
    private val pclStore: PCLStore?,
    private val pclBannerAnalyticsConfig: PCLBannerAnalyticsConfig?,
    override val searchSource: SearchSource?
) : SearchResultsArgs(), SearchArgsWithAnalytics, Parcelable {

    /**
     * Converted from the wrapper in a body initializer, so it is rebuilt whenever the primary
     * constructor runs, including after unparcelling.
     */
    private val destination: SearchableDestination = pclSearchableDestination.toDomain()

    /**
     * Computed once, so later assignments to query do not change it; a null query gives a label
     * from empty text.
     */
    override val label: Label = Label.fromText(query.orEmpty())

    private val isActive: Boolean = true

    override val store: Store? = pclStore?.toStore()

    override val bannerAnalyticsConfig: BannerAnalyticsConfig? =
        pclBannerAnalyticsConfig?.toBannerAnalyticsConfig()

    /**
     * Always true, because isActive has a fixed initializer.
     */
    override val isOpenedFromSearchFragment: Boolean
        get() = isActive

    /**
     * Wraps the domain values into their parcelable forms; a null store or banner config stays
     * null.
     */
    constructor(
        query: String,
        searchableDestination: SearchableDestination,
        analyticData: SearchAnalyticsData,
        store: Store?,
        bannerAnalyticsConfig: BannerAnalyticsConfig? = null,
        searchSource: SearchSource?
    ) : this(
        query = query,
        pclSearchableDestination = PCLSearchableDestination.fromDomain(searchableDestination),
        analyticsData = analyticData,
        pclStore = if (store != null) PCLStore(store) else null,
        pclBannerAnalyticsConfig = if (bannerAnalyticsConfig != null) PCLBannerAnalyticsConfig(bannerAnalyticsConfig) else null,
        searchSource = searchSource
    )

    /**
     * useStorePrice is true when a store is set and null otherwise, never false; storeId follows
     * the store in the same way.
     */
    override fun toSearchParams(): SearchParams = SearchParams(
        query = query,
        storeId = store?.id,
        destination = destination,
        useStorePrice = if (store != null) true else null
    )
}
