/*
 * Holds the arguments for search results about a destination identified by a search URI, as a
 * Parcelable. It stores parcelable wrappers, and the class body turns them back into domain values
 * when the object is built. toSearchParams turns the stored destination back into SearchParams.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.empikanalytics.SearchPageType
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.domain.productsearch.SearchableDestinationBySearchURI
import com.velvaren.syvazo.domain.search.extension.toAppliedFilters
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.linking.applink.searchQueryParameters
import com.velvaren.syvazo.parcelabledomain.analytics.PCLBannerAnalyticsConfig
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryId
import com.velvaren.syvazo.parcelabledomain.search.PCLSearchableDestinationBySearchURI
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSearchDestinationResultsArgs(
    val pclDestination: PCLSearchableDestinationBySearchURI,
    val pclBannerAnalyticsConfig: PCLBannerAnalyticsConfig?,
    val addToCartSource: AddToCartSource? = null,
    val pclProductCategoryId: PCLProductCategoryId? = null,
    override val searchSource: SearchSource?,
) : SearchResultsArgs() {

    /**
     * Builds the args from domain types. The banner config comes from the destination itself, and
     * addToCartSource is always null on this path.
     */
    constructor(
        destination: SearchableDestinationBySearchURI,
        productCategoryId: ProductCategoryId? = null,
        searchSource: SearchSource?
    ) : this(
        pclDestination = PCLSearchableDestinationBySearchURI(destination),
        pclBannerAnalyticsConfig = destination.bannerAnalyticsConfig?.let { PCLBannerAnalyticsConfig(it) },
        addToCartSource = null,
        pclProductCategoryId = productCategoryId?.let { PCLProductCategoryId(it) },
        searchSource = searchSource
    )

    /**
     * Declared in the body, so Parcelize does not write it to the parcel and data-class equality
     * ignores it. It reads null again after restoring.
     */
    override var store: Store? = null

    /**
     * Like store, it is not parcelled, so it reads false after restoring.
     */
    override var isOpenedFromSearchFragment: Boolean = false

    val productCategoryId: ProductCategoryId? = pclProductCategoryId?.toProductCategoryId()

    /**
     * A category id turns both page types into CATEGORY. Without one, both are SEARCH.
     */
    override val boxPageType: BoxPageType =
        if (pclProductCategoryId != null) BoxPageType.CATEGORY else BoxPageType.SEARCH
    override val searchPageType: SearchPageType =
        if (pclProductCategoryId != null) SearchPageType.CATEGORY else SearchPageType.SEARCH
    override val label: Label = pclDestination.title?.toLabel() ?: Label.EMPTY

    /**
     * The applied filters are parsed from the destination URI's query parameters, so the URI alone
     * fixes both the destination and its filters.
     */
    override fun toSearchParams(): SearchParams {
        return SearchParams(
            destination = pclDestination.toDomain(),
            appliedFilters = pclDestination.toDomain().searchUri.searchQueryParameters().toAppliedFilters()
        )
    }

    override val bannerAnalyticsConfig: BannerAnalyticsConfig? = pclBannerAnalyticsConfig?.toBannerAnalyticsConfig()
}
