/*
 * Groups the use cases a range filter section needs, sharing the clear and result-count types with
 * FilterChoiceUseCases.
 */
package com.velvaren.syvazo.domain.search.facade

import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.usecase.ClearSectionFilters
import com.velvaren.syvazo.domain.search.usecase.ObserveRangeSection
import com.velvaren.syvazo.domain.search.usecase.ObserveSearchResultsCount
import com.velvaren.syvazo.domain.search.usecase.RequestSearchResultsCount
import com.velvaren.syvazo.domain.search.usecase.SubmitRange
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/**
 * Koin creates one per SearchScope instance on first request and injects the five use cases
 * through the constructor.
 */
@Scope(SearchScope::class)
@Scoped
class FilterRangeUseCases(
    val clearSectionFilters: ClearSectionFilters,
    val observeRangeSection: ObserveRangeSection,
    val observeSearchResultsCount: ObserveSearchResultsCount,
    val requestSearchResultsCount: RequestSearchResultsCount,
    val submitRange: SubmitRange,
)
