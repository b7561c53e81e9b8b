/*
 * Collects nine search use cases, including one from the analytics package, behind one injectable
 * object that holds no state beyond the injected references. GetSectionInfo and ObserveFilters
 * also appear in FiltersUseCases, so they can be reached through either holder.
 */
package com.velvaren.syvazo.domain.search.facade

import com.velvaren.syvazo.domain.search.analytics.usecase.GetFilterAnalyticsParams
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.usecase.ApplyInitialFilters
import com.velvaren.syvazo.domain.search.usecase.GetFilters
import com.velvaren.syvazo.domain.search.usecase.GetSearchParams
import com.velvaren.syvazo.domain.search.usecase.GetSectionInfo
import com.velvaren.syvazo.domain.search.usecase.ObserveFilters
import com.velvaren.syvazo.domain.search.usecase.SearchFilters
import com.velvaren.syvazo.domain.search.usecase.SearchProducts
import com.velvaren.syvazo.domain.search.usecase.UpdateSearchParams
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/**
 * Koin creates one instance per SearchScope and releases it when that scope closes, so resolving
 * it needs an open SearchScope.
 */
@Scope(SearchScope::class)
@Scoped
class SearchUseCases(
    val applyInitialFilters: ApplyInitialFilters,
    val getFilterAnalyticsParams: GetFilterAnalyticsParams,
    val getFilters: GetFilters,
    val getSectionInfo: GetSectionInfo,
    val getSearchParams: GetSearchParams,
    val observeFilters: ObserveFilters,
    val searchFilters: SearchFilters,
    val searchProducts: SearchProducts,
    val updateSearchParams: UpdateSearchParams,
)
