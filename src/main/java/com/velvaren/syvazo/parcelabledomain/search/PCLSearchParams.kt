/*
 * Carries a full set of search parameters as a Parcelable and converts them to and from the domain
 * SearchParams. The secondary constructor wraps each nullable domain value only when it is
 * present. toSearchParams unwraps the same fields, so a null field stays null across a round trip.
 * Applied filter params are wrapped one element at a time according to their concrete kind.
 */
package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.AppliedChooserSearchFiltersParams
import com.velvaren.syvazo.domain.search.AppliedSearchRangeFiltersParams
import com.velvaren.syvazo.domain.search.SearchParams
import com.velvaren.syvazo.parcelabledomain.product.PCLProductCreator
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryId
import com.velvaren.syvazo.parcelabledomain.store.PCLStoreId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSearchParams(
    val query: String?,
    val creator: PCLProductCreator?,
    val productCategoryId: PCLProductCategoryId?,
    val destination: PCLSearchableDestination?,
    val appliedSearchFiltersParams: List<PCLAppliedSearchFiltersParams>,
    val sortOrderType: PCLSearchSortOrderType?,
    val storeId: PCLStoreId?
): Parcelable {

    /**
     * Each ?.let leaves its field null when the domain value is absent. For example, a
     * SearchParams with only a query gives null creator, category, destination, sort order and
     * store, and an empty filter list stays empty.
     */
    constructor(searchParams: SearchParams): this(
        query = searchParams.query,
        creator = searchParams.creator?.let { creator ->
            PCLProductCreator(
                productCreator = creator
            )
        },
        productCategoryId = searchParams.productCategoryId?.let { categoryId ->
            PCLProductCategoryId(
                productCategoryId = categoryId
            )
        },
        destination = searchParams.destination?.let { destination ->
            PCLSearchableDestination.fromDomain(searchableDestination = destination)
        },
        appliedSearchFiltersParams = searchParams.rangeSearchFiltersParams.map { appliedFiltersParams ->
            when (appliedFiltersParams) {
                is AppliedChooserSearchFiltersParams -> {
                    // The domain list named rangeSearchFiltersParams holds chooser entries as well
                    // as range entries. Each entry is matched by type, so it keeps its kind inside
                    // the single parcelable list.
                    PCLAppliedChooserSearchFiltersParams(appliedSearchFiltersParams = appliedFiltersParams)
                }
                is AppliedSearchRangeFiltersParams -> {
                    PCLAppliedSearchRangeFiltersParams(appliedSearchRangeFiltersParams = appliedFiltersParams)
                }
            }
        },
        sortOrderType = searchParams.sortOrder?.let { sortOrderType ->
            PCLSearchSortOrderType(
                sortOrderType = sortOrderType
            )
        },
        storeId = searchParams.storeId?.let { storeId ->
            PCLStoreId(
                storeId = storeId
            )
        }
    )

    fun toSearchParams(): SearchParams {
        return SearchParams(
            query = query,
            creator = creator?.toProductCreator(),
            productCategoryId = productCategoryId?.toProductCategoryId(),
            storeId = storeId?.toStoreId(),
            destination = destination?.toDomain(),
            rangeSearchFiltersParams = appliedSearchFiltersParams.map { appliedFiltersParam ->
                appliedFiltersParam.toDomain()
            },
            sortOrder = sortOrderType?.toSearchSortOrderType()
        )
    }
}
