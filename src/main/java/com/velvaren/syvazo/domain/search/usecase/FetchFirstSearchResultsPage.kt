/*
 * Starts a fresh results listing by clearing the stored pages and then asking the results trigger
 * for the first page.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.SearchResultsPageRequest
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.SearchResultsStateHolder
import com.velvaren.syvazo.domain.search.trigger.FetchSearchResultsTrigger
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class FetchFirstSearchResultsPage(
    private val results: SearchResultsStateHolder,
    private val trigger: FetchSearchResultsTrigger,
) {
    fun fetchFirstPage() {
        // The reset runs before the request, so the pages are already cleared when the trigger
        // hands FirstPage to its collector.
        results.resetPages()
        trigger.requestPage(SearchResultsPageRequest.FirstPage)
    }
}
