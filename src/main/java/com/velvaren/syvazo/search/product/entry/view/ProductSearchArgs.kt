/*
 * Holds the arguments a product search screen opens with, in a form that can be written to a
 * Parcel. The secondary constructor wraps the domain values for limited search, store and
 * analytics into their PCL counterparts. The primary constructor keeps only those wrappers, plus
 * the search and scanner sources. The public properties turn the wrappers back into domain objects
 * when an instance is built. The title and scope getters return a value only when the limited
 * search is LimitedSearchAvailable.
 */
package com.velvaren.syvazo.search.product.entry.view

import android.os.Parcelable

import com.velvaren.syvazo.domain.empikanalytics.HadoopSearchData
import com.velvaren.syvazo.domain.productsearch.LimitedSearchAvailability
import com.velvaren.syvazo.domain.productsearch.LimitedSearchAvailable
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.domain.productsearch.SearchableDestination
import com.velvaren.syvazo.domain.scancode.ScannerSearchSource
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.parcelabledomain.empikanalytics.PCLHadoopSearchData
import com.velvaren.syvazo.parcelabledomain.search.PCLLimitedSearchAvailability
import com.velvaren.syvazo.parcelabledomain.store.PCLStore

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary-constructor properties, so the domain values below are rebuilt
 * from the wrappers each time an instance is created or read back from a Parcel.
 */
@Parcelize
data class ProductSearchArgs(
    val searchSource: SearchSource?,
    val scannerSource: ScannerSearchSource?,
    private val pclLimitedSearchAvailability: PCLLimitedSearchAvailability,
    private val pclStore: PCLStore?,
    private val pclAnalytics: PCLHadoopSearchData?
) : Parcelable {

    val limitedSearchAvailability = pclLimitedSearchAvailability.toDomain()
    val store = pclStore?.toStore()
    val analytics = pclAnalytics?.toDomain()

    /** The limited search's title, which the search field shows; null when no limited search is offered. */
    val toolbarTitle: String?
        get() = (limitedSearchAvailability as? LimitedSearchAvailable)?.searchParams?.title

    /** The scope a limited search keeps to; null when no limited search is offered. */
    val searchScope: SearchableDestination?
        get() = (limitedSearchAvailability as? LimitedSearchAvailable)?.searchParams?.searchableDestination

    /**
     * Callers holding domain objects use this constructor; a null store or analytics stays null
     * rather than being wrapped.
     */
    constructor(
        searchSource: SearchSource?,
        scannerSource: ScannerSearchSource?,
        limitedSearchAvailability: LimitedSearchAvailability,
        store: Store?,
        analytics: HadoopSearchData?
    ) : this(
        searchSource = searchSource,
        scannerSource = scannerSource,
        pclLimitedSearchAvailability = PCLLimitedSearchAvailability.fromDomain(limitedSearchAvailability),
        pclStore = store?.let(::PCLStore),
        pclAnalytics = analytics?.let(::PCLHadoopSearchData)
    )
}
