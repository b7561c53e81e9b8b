/*
 * Defines the common contract for each kind of search results arguments. A results screen reads
 * label, analytics settings, store and page types, and gets SearchParams through it, without
 * knowing which subclass it holds.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import android.os.Parcelable

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.empikanalytics.SearchPageType
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.store.Store

sealed class SearchResultsArgs : Parcelable {

    abstract val label: Label

    abstract val isOpenedFromSearchFragment: Boolean

    abstract val bannerAnalyticsConfig: BannerAnalyticsConfig?

    abstract val store: Store?

    abstract val searchSource: SearchSource?

    open val boxPageType: BoxPageType = BoxPageType.SEARCH

    open val searchPageType: SearchPageType = SearchPageType.SEARCH

    open var query: String? = null

    open var category: ProductCategory? = null

    /** A search meant to open its one matching product directly; no args here are one. */
    open val isDirectSearch: Boolean get() = false

    abstract fun toSearchParams(): SearchParams
}
