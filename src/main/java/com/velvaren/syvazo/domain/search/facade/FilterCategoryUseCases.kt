/*
 * Bundles the use cases for browsing filter categories into one Koin-injected object, so a
 * consumer takes a single dependency instead of eight.
 */
package com.velvaren.syvazo.domain.search.facade

import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.usecase.ClearCategories
import com.velvaren.syvazo.domain.search.usecase.FetchFilters
import com.velvaren.syvazo.domain.search.usecase.GetSearchParams
import com.velvaren.syvazo.domain.search.usecase.ObserveAllAppliedValues
import com.velvaren.syvazo.domain.search.usecase.ObserveCategorySection
import com.velvaren.syvazo.domain.search.usecase.PopCategory
import com.velvaren.syvazo.domain.search.usecase.PushCategory
import com.velvaren.syvazo.domain.search.usecase.RetryFilterFetch
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/**
 * As a Scoped type in SearchScope, Koin builds it on first request, resolving the constructor
 * arguments, and hands out one shared instance per scope instance.
 */
@Scope(SearchScope::class)
@Scoped
class FilterCategoryUseCases(
    val clearCategories: ClearCategories,
    val fetchFilters: FetchFilters,
    val getSearchParams: GetSearchParams,
    val observeAllAppliedValues: ObserveAllAppliedValues,
    val observeCategorySection: ObserveCategorySection,
    val popCategory: PopCategory,
    val pushCategory: PushCategory,
    val retryFilterFetch: RetryFilterFetch,
)
