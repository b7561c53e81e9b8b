/*
 * Holds the arguments for a results screen that lists one creator's products, and keeps the
 * creator and an optional banner config in parcelable form. The creator is converted back to its
 * domain form once per instance. That single object both names the screen and becomes the search
 * filter.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.product.ProductCreator
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.parcelabledomain.analytics.PCLBannerAnalyticsConfig
import com.velvaren.syvazo.parcelabledomain.product.PCLProductCreator
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSearchCreatorResultsArgs(
    private val pclCreator: PCLProductCreator,
    private val pclBannerAnalyticsConfig: PCLBannerAnalyticsConfig?,
    override val searchSource: SearchSource?,
) : SearchResultsArgs() {

    /**
     * Only the three constructor values go into the parcel. productCreator, screenTitle and the
     * other body values are recomputed when the args are restored, store comes back as null, and
     * none of them count in equals or hashCode.
     */
    private val pageType = BoxPageType.LANDINGPAGE
    private val productCreator = pclCreator.toProductCreator()
    val screenTitle = Label.fromText(productCreator.name)
    private val analyticsConfig = pclBannerAnalyticsConfig?.toBannerAnalyticsConfig()
    private var isLoaded = false
    override var store: Store? = null


    constructor(
        creator: ProductCreator,
        bannerAnalyticsConfig: BannerAnalyticsConfig?,
        searchSource: SearchSource?
    ) : this(
        PCLProductCreator(creator),
        bannerAnalyticsConfig?.let { PCLBannerAnalyticsConfig(it) },
        searchSource
    )

    /**
     * Reuses the creator converted at construction, so each call passes the same instance.
     */
    override fun toSearchParams(): SearchParams =
        SearchParams(
            creator = productCreator
        )

    override val boxPageType: BoxPageType get() = pageType
    override val bannerAnalyticsConfig: BannerAnalyticsConfig? get() = analyticsConfig
    override val label: Label get() = screenTitle
    override val isOpenedFromSearchFragment: Boolean get() = isLoaded
}
