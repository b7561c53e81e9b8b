package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.trigger.SearchResultsCountTrigger
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/**
 * On-demand trigger for "how many results match the current filter selection?".
 *
 * Returns no data — the count is observed through [ObserveSearchResultsCount].
 */
@Scope(SearchScope::class)
@Scoped
class RequestSearchResultsCount(
    private val trigger: SearchResultsCountTrigger,
) {
    fun request() {
        // Each call only fires the trigger. The resulting count, wrapped in a Result, arrives on
        // the flow from ObserveSearchResultsCount.
        trigger.fireTrigger()
    }
}
