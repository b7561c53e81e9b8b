/*
 * Merges the current search criteria with Paging's load states into one LoadingState stream.
 * combine emits once both flows have emitted, then on every change of either. Repeats are dropped
 * unless the refresh or append state differs.
 */
package com.velvaren.syvazo.order.history.model

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.network.model.asAppError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal class OnlineOrderLoading(private val search: OnlineOrderSearch) {

    @Suppress("EXPERIMENTAL_API_USAGE")
    fun observe(stream: Flow<CombinedLoadStates>): Flow<LoadingState> {
        return search.criteriaFlow
            .combine(stream, ::LoadingState)
            .distinctUntilChanged(::byLoadingState)
    }

    /**
     * Equality used by distinctUntilChanged. A new criteria value alone, or a prepend change,
     * emits nothing while refresh and append stay equal.
     */
    private fun byLoadingState(
        lhs: LoadingState,
        rhs: LoadingState
    ): Boolean =
        lhs.state.append == rhs.state.append && lhs.state.refresh == rhs.state.refresh

    data class LoadingState(val criteria: OnlineOrderSearchCriteria, val state: CombinedLoadStates) {

        val isRefreshComplete: Boolean
            get() = state.refresh !is LoadState.Loading

        /**
         * A refresh error is passed first, then an append error, so the consumer runs zero, one or
         * two times.
         */
        fun forwardErrors(consumer: (AppError) -> Unit) {
            val refresh = state.refresh
            if (refresh is LoadState.Error) {
                consumer(refresh.error.asAppError())
            }

            val append = state.append
            if (append is LoadState.Error) {
                consumer(append.error.asAppError())
            }
        }

        /**
         * True for any filter or non-blank input. Whitespace-only input with no filters counts as
         * no criteria.
         */
        fun hasCriteria(): Boolean {
            return criteria.filters.isNotEmpty()
                || criteria.input.orEmpty().isNotBlank()
        }

        fun hasError(): Boolean = state.refresh is LoadState.Error
            || state.append is LoadState.Error

        fun isLoading(): Boolean = state.run { setOf(refresh, append).contains(LoadState.Loading) }

    }

}
