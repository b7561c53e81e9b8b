/*
 * Bundles thirteen filter-related use cases into one object, so a consumer can take a single
 * constructor dependency instead of each one separately. It holds no logic or mutable state. Each
 * property only exposes the instance Koin injected, and calls go straight to that use case.
 */
package com.velvaren.syvazo.domain.search.facade

import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.usecase.ClearAllSections
import com.velvaren.syvazo.domain.search.usecase.ClearFilter
import com.velvaren.syvazo.domain.search.usecase.FetchFilters
import com.velvaren.syvazo.domain.search.usecase.GetSectionInfo
import com.velvaren.syvazo.domain.search.usecase.ObserveAllAppliedValues
import com.velvaren.syvazo.domain.search.usecase.ObserveAnyFilterApplied
import com.velvaren.syvazo.domain.search.usecase.ObserveFilters
import com.velvaren.syvazo.domain.search.usecase.ObserveFiltersChanged
import com.velvaren.syvazo.domain.search.usecase.RefreshFilters
import com.velvaren.syvazo.domain.search.usecase.RestoreFilterCheckpoint
import com.velvaren.syvazo.domain.search.usecase.RetryFilterFetch
import com.velvaren.syvazo.domain.search.usecase.SubmitRange
import com.velvaren.syvazo.domain.search.usecase.ToggleFilter
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class FiltersUseCases(
    val clearAllSections: ClearAllSections,
    val clearFilter: ClearFilter,
    val fetchFilters: FetchFilters,
    val getSectionInfo: GetSectionInfo,
    val observeAllAppliedValues: ObserveAllAppliedValues,
    val observeAnyFilterApplied: ObserveAnyFilterApplied,
    val observeFilters: ObserveFilters,
    val observeFiltersChanged: ObserveFiltersChanged,
    val refreshFilters: RefreshFilters,
    val restoreFilterCheckpoint: RestoreFilterCheckpoint,
    val retryFilterFetch: RetryFilterFetch,
    val submitRange: SubmitRange,
    val toggleFilter: ToggleFilter,
)
