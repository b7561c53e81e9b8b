/*
 * Commits new search params and starts both follow-up loads, the filters fetch and the first
 * results page.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import com.velvaren.syvazo.domain.search.trigger.FetchFiltersTrigger
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class ApplySearchParams(
    private val fetchFirstResultsPage: FetchFirstSearchResultsPage,
    private val searchParams: SearchParamsStateHolder,
    private val filtersTrigger: FetchFiltersTrigger,
) {
    /**
     * Storing comes first so that when the filters trigger fires with the same params and
     * fetchFirstPage runs, the params holder already has the new value.
     */
    fun submitParams(params: SearchParams) {
        searchParams.setParams(params)
        filtersTrigger.fireTrigger(params)
        fetchFirstResultsPage.fetchFirstPage()
    }
}
