package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.trigger.SearchResultsCountTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/**
 * Observes the count of results matching the current filter selection.
 *
 * Every trigger emission switches to a fresh count flow from [fetchResultsCount];
 * [flatMapLatest] cancels the previous one.
 */
@Scope(SearchScope::class)
@Scoped
class ObserveSearchResultsCount(
    private val fetchResultsCount: FetchSearchResultsCount,
    private val trigger: SearchResultsCountTrigger,
) {
    /**
     * The trigger's value is ignored; each emission only restarts the count flow. Nothing is
     * emitted until the trigger has emitted at least once.
     */
    operator fun invoke(): Flow<Result<Int>> = trigger.debouncedTrigger.flatMapLatest {
        fetchResultsCount.observeCount()
    }
}
