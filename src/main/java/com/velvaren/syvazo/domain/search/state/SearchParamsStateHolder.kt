/*
 * Keeps the current SearchParams in a StateFlow for one SearchScope, starting from a default
 * SearchParams() rather than null. Use cases read params, derive a changed value from it, and hand
 * it back through setParams, mostly by way of ApplySearchParams.submitParams.
 */
package com.velvaren.syvazo.domain.search.state

import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.search.scope.SearchScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/**
 * Holds the current search parameters (applied filters, sort order, category path).
 * Written by [com.velvaren.syvazo.domain.search.usecase.ApplySearchParams] and
 * [com.velvaren.syvazo.domain.search.usecase.ApplyInitialFilters].
 */
@Scope(SearchScope::class)
@Scoped
class SearchParamsStateHolder {

    private val _params = MutableStateFlow(SearchParams())

    val paramsFlow: Flow<SearchParams> = _params

    val params: SearchParams get() = _params.value

    /**
     * The update lambda ignores the current value, so this is a plain replacement; as with any
     * StateFlow, a value equal to the current one brings no new emission on paramsFlow.
     */
    fun setParams(params: SearchParams) {
        _params.update { params }
    }
}
