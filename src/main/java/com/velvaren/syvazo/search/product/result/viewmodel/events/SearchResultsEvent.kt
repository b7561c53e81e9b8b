/*
 * Lists the navigation events the search results view model emits. As NavigationEvents, they reach
 * the results fragment, which turns each one into a navigator call, a sheet or the closing of open
 * sheets.
 */
package com.velvaren.syvazo.search.product.result.viewmodel.events

import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.scope.ScopeId
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.main.values.FilterSource
import com.velvaren.syvazo.search.product.result.viewmodel.ProductSearchCategoryResultArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntity

/** What the search results view model asks its screen to open or close. */
sealed interface SearchResultsEvent : NavigationEvent {
    /**
     * Carries no data, so every emission is equal.
     */
    data object CloseBottomSheets : SearchResultsEvent
    data class OpenDestination(val destination: Destination) : SearchResultsEvent
    /**
     * Carries its filter source, unlike the choice and range sheets.
     */
    data class OpenCategorySheet(val scopeId: ScopeId, val sectionId: FilterSectionId, val source: FilterSource) : SearchResultsEvent
    /**
     * The scope id selects the filters scope that the navigator opens.
     */
    data class OpenFilters(val scopeId: ScopeId) : SearchResultsEvent
    data class OpenChoiceSheet(val scopeId: ScopeId, val sectionId: FilterSectionId) : SearchResultsEvent
    data class OpenRangeSheet(val scopeId: ScopeId, val sectionId: FilterSectionId) : SearchResultsEvent
    data class OpenBottomSheetInfo(val details: BottomSheetDetails) : SearchResultsEvent
    data class OpenAppError(val appError: AppError) : SearchResultsEvent
    data class OpenTooltipSheet(val viewEntity: TooltipDetailsViewEntity) : SearchResultsEvent
    /**
     * Opens another results listing with the given category args.
     */
    data class OpenCategoryListing(val args: ProductSearchCategoryResultArgs) : SearchResultsEvent
}
