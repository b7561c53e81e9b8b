/*
 * Bundles the use cases a choice filter section needs, from toggling and clearing filters to
 * searching choices and result counts, into one injected object.
 */
package com.velvaren.syvazo.domain.search.facade

import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.usecase.ClearFilter
import com.velvaren.syvazo.domain.search.usecase.ClearSectionFilters
import com.velvaren.syvazo.domain.search.usecase.ObserveSearchResultsCount
import com.velvaren.syvazo.domain.search.usecase.ObserveSectionAppliedFilters
import com.velvaren.syvazo.domain.search.usecase.RequestSearchResultsCount
import com.velvaren.syvazo.domain.search.usecase.SearchChoiceSection
import com.velvaren.syvazo.domain.search.usecase.ToggleFilter
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/**
 * Lives once per SearchScope instance; its properties are plain references, so callers invoke the
 * use cases directly and no logic runs here.
 */
@Scope(SearchScope::class)
@Scoped
class FilterChoiceUseCases(
    val clearFilter: ClearFilter,
    val clearSectionFilters: ClearSectionFilters,
    val observeSectionAppliedFilters: ObserveSectionAppliedFilters,
    val observeSearchResultsCount: ObserveSearchResultsCount,
    val requestSearchResultsCount: RequestSearchResultsCount,
    val searchChoiceSection: SearchChoiceSection,
    val toggleFilter: ToggleFilter,
)
