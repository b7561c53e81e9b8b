/*
 * Holds the arguments for search results limited to products available in one store. The
 * domain-facing constructor wraps the store and banner config in their PCL forms. On each
 * construction, including restore from a parcel, the body derives the domain store, a label from
 * the store name, and the banner config back from these fields.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.parcelabledomain.analytics.PCLBannerAnalyticsConfig
import com.velvaren.syvazo.parcelabledomain.store.PCLStore

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductStoreReservationArgs(
    private val pclStore: PCLStore,
    override val isOpenedFromSearchFragment: Boolean,
    private val pclBannerAnalyticsConfig: PCLBannerAnalyticsConfig?,
    override val searchSource: SearchSource?,
) : SearchResultsArgs() {

    override val store: Store = pclStore.toStore()

    override val label: Label = Label.fromText(store.name.value)

    override val bannerAnalyticsConfig: BannerAnalyticsConfig? = pclBannerAnalyticsConfig?.toBannerAnalyticsConfig()

    /**
     * isOpenedFromSearchFragment and bannerAnalyticsConfig default to false and null, but
     * searchSource has no default and must always be passed, even as null.
     */
    constructor(
        store: Store,
        isOpenedFromSearchFragment: Boolean = false,
        bannerAnalyticsConfig: BannerAnalyticsConfig? = null,
        searchSource: SearchSource?,
    ) : this(
        pclStore = PCLStore(store),
        isOpenedFromSearchFragment = isOpenedFromSearchFragment,
        pclBannerAnalyticsConfig = bannerAnalyticsConfig?.let { PCLBannerAnalyticsConfig(it) },
        searchSource = searchSource,
    )

    override fun toSearchParams(): SearchParams = SearchParams(
        storeId = store.id,
        isAvailableInStore = true
    )
}
