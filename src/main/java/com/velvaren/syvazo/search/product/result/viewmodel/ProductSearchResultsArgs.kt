/*
 * Holds the arguments for a text-query search, optionally narrowed to a category and a store, as a
 * Parcelable built from parcelable wrappers of domain types. The secondary constructor wraps the
 * domain values. The body converts the wrappers back so that the overridden properties return
 * domain types. toSearchParams builds the request from the current query and category, the stored
 * store and the filter list.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.empikanalytics.SearchPageType
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.domain.search.model.AppliedFilters
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.parcelabledomain.analytics.PCLBannerAnalyticsConfig
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategory
import com.velvaren.syvazo.parcelabledomain.search.PCLAppliedFilters
import com.velvaren.syvazo.parcelabledomain.store.PCLStore
import com.velvaren.syvazo.search.product.result.model.SearchAnalyticsData
import kotlinx.parcelize.Parcelize

/**
 * query and category can be reassigned. A reassigned category is not parcelled, so after restoring
 * it is derived again from pclProductCategory.
 */
@Parcelize
data class ProductSearchResultsArgs(
    override var query: String?,
    val pclProductCategory: PCLProductCategory?,
    override val analyticsData: SearchAnalyticsData?,
    override val isOpenedFromSearchFragment: Boolean,
    val pclStore: PCLStore?,
    val pclAppliedFilters: List<PCLAppliedFilters>,
    val pclBannerAnalyticsConfig: PCLBannerAnalyticsConfig?,
    override val searchSource: SearchSource?,
    override val autocompleteQuery: String?,
) : SearchResultsArgs(), SearchArgsWithAnalytics {

    /**
     * Only query and searchSource lack defaults. For example, ProductSearchResultsArgs(query =
     * "shoes", searchSource = null) gives no category, no store, an empty filter list and SEARCH
     * page types.
     */
    constructor(
        query: String?,
        productCategory: ProductCategory? = null,
        analyticData: SearchAnalyticsData? = null,
        isOpenedFromSearchFragment: Boolean = false,
        store: Store? = null,
        appliedFilters: AppliedFilters = AppliedFilters(),
        bannerAnalyticsConfig: BannerAnalyticsConfig? = null,
        searchSource: SearchSource?,
        autocompleteQuery: String? = null
    ) : this(
        query = query,
        pclProductCategory = productCategory?.let { PCLProductCategory(it) },
        analyticsData = analyticData,
        isOpenedFromSearchFragment = isOpenedFromSearchFragment,
        pclStore = store?.let { PCLStore(it) },
        pclAppliedFilters = appliedFilters.values.map { PCLAppliedFilters.fromDomain(it) },
        pclBannerAnalyticsConfig = bannerAnalyticsConfig?.let { PCLBannerAnalyticsConfig(it) },
        searchSource = searchSource,
        autocompleteQuery = autocompleteQuery
    )

    /**
     * Converted once at construction, like store and bannerAnalyticsConfig.
     */
    override var category: ProductCategory? = pclProductCategory?.toProductCategory()
    override val store: Store? = pclStore?.toStore()
    override val bannerAnalyticsConfig: BannerAnalyticsConfig? = pclBannerAnalyticsConfig?.toBannerAnalyticsConfig()
    /**
     * Page types follow pclProductCategory, not the mutable category property, so reassigning
     * category leaves them unchanged.
     */
    override val boxPageType: BoxPageType =
        if (pclProductCategory == null) BoxPageType.SEARCH else BoxPageType.CATEGORY
    override val searchPageType: SearchPageType =
        if (pclProductCategory == null) SearchPageType.SEARCH else SearchPageType.CATEGORY
    /**
     * A null query gives an empty label.
     */
    override val label: Label = query?.let { Label.of(it) } ?: Label.EMPTY

    /**
     * useStorePrice is true when a store is set, and null (not false) when it is not. The filters
     * are rebuilt from the parcelable list on each call.
     */
    override fun toSearchParams() = SearchParams(
        query = query,
        productCategoryId = category?.id,
        storeId = store?.id,
        useStorePrice = store?.let { true },
        appliedFilters = AppliedFilters(values = pclAppliedFilters.map { it.toDomain() })
    )
}
