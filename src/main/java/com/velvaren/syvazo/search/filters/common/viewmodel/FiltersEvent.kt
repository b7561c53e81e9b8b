/*
 * Events the filters view model sends to the screen, each carrying only the data its handler
 * needs, such as serialized filter values.
 */
package com.velvaren.syvazo.search.filters.common.viewmodel

import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.filters.ProductFiltersClearType

/**
 * Sealed, so a when over these events can be exhaustive, and a new case must then be handled
 * wherever such a when is used.
 */
sealed interface FiltersEvent {
    data class ClearFilters(
        val filtersValues: String,
        val clearType: ProductFiltersClearType,
    ) : FiltersEvent

    data class ApplyFilters(
        val result: FragmentResult,
        val filtersValues: String,
        val quantityReturned: Int,
    ) : FiltersEvent

    data class OpenInfoSheet(
        val details: BottomSheetDetails
    ) : FiltersEvent

    data class FilterClick(
        val name: String,
    ) : FiltersEvent

    data class OpenAppError(val error: AppError) : FiltersEvent
}
