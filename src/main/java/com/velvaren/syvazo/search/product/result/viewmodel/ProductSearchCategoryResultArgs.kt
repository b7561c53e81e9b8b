/*
 * Holds the arguments for a category results screen: the query, the category, the active filters,
 * an optional destination and a filter to scroll to, all stored as parcelable wrappers. The
 * secondary constructor converts domain values into these wrappers and takes the title from the
 * category name. toSearchParams converts them back into one SearchParams for the search.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.empikanalytics.SearchPageType
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.domain.productsearch.SearchableDestination
import com.velvaren.syvazo.domain.search.model.AppliedFilters
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.parcelabledomain.analytics.PCLBannerAnalyticsConfig
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategory
import com.velvaren.syvazo.parcelabledomain.search.PCLAppliedFilters
import com.velvaren.syvazo.parcelabledomain.search.PCLSearchableDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSearchCategoryResultArgs(
    override var query: String?,
    val pclProductCategory: PCLProductCategory,
    val addToCartSource: AddToCartSource?,
    val screenTitle: Label,
    val pclAppliedFilters: List<PCLAppliedFilters>,
    private val pclBannerAnalyticsConfig: PCLBannerAnalyticsConfig?,
    override val searchSource: SearchSource?,
    val pclDestination: PCLSearchableDestination?,
    val isQuickCategorySelected: Boolean,
    val scrollToFilterKey: String?,
    val scrollToFilterOffset: Int
) : SearchResultsArgs() {

    /**
     * pageType, analyticsConfig, searchPageType, isLoaded and store live in the body, so Parcelize
     * does not write them. After a restore they are rebuilt from the constructor values and store
     * starts as null again. None of them take part in equals or hashCode.
     */
    private val pageType = BoxPageType.CATEGORY
    private val analyticsConfig = pclBannerAnalyticsConfig?.toBannerAnalyticsConfig()
    override val searchPageType = SearchPageType.CATEGORY
    private var isLoaded = false
    override var store: Store? = null

    /**
     * With these defaults only the query, category, filters and source are required. For example,
     * passing just those gives no add-to-cart source, no banner config and no destination, with
     * isQuickCategorySelected false and scrollToFilterOffset 0.
     */
    constructor(
        query: String?,
        productCategory: ProductCategory,
        addToCartSource: AddToCartSource? = null,
        appliedFilters: AppliedFilters,
        bannerAnalyticsConfig: BannerAnalyticsConfig? = null,
        searchSource: SearchSource?,
        destination: SearchableDestination? = null,
        isQuickCategorySelected: Boolean = false,
        scrollToFilterKey: String? = null,
        scrollToFilterOffset: Int = 0
    ) : this(
        query,
        PCLProductCategory(productCategory),
        addToCartSource,
        Label.fromText(productCategory.name.value),
        appliedFilters.values.map(PCLAppliedFilters.Companion::fromDomain),
        bannerAnalyticsConfig?.let { PCLBannerAnalyticsConfig(it) },
        searchSource,
        destination?.let {
            PCLSearchableDestination.fromDomain(it)
        },
        isQuickCategorySelected,
        scrollToFilterKey,
        scrollToFilterOffset
    )

    /**
     * Builds the domain objects again on every call instead of caching them, so a later change to
     * query shows up in the next SearchParams.
     */
    override fun toSearchParams(): SearchParams {
        val categoryId = pclProductCategory.toProductCategory().id
        val domainDestination = pclDestination?.toDomain()
        // map keeps the stored order, so two filters saved from appliedFilters.values come back as
        // a two-entry list in the same order.
        val appliedFilters = AppliedFilters(pclAppliedFilters.map { it.toDomain() })
        return SearchParams(
            query = query,
            productCategoryId = categoryId,
            destination = domainDestination,
            appliedFilters = appliedFilters
        )
    }

    override val boxPageType: BoxPageType get() = pageType
    override val bannerAnalyticsConfig: BannerAnalyticsConfig? get() = analyticsConfig
    override val label: Label get() = screenTitle
    override val isOpenedFromSearchFragment: Boolean get() = isLoaded
    /**
     * Converted from the parcelled category when the args are built or restored.
     */
    override var category: ProductCategory? = pclProductCategory.toProductCategory()

}
