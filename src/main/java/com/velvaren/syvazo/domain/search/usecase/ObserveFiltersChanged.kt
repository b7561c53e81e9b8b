/*
 * Reports whether the applied filter values differ from a baseline. The caller either passes the
 * baseline in or it is taken from the first value observed.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.AllAppliedValues
import com.velvaren.syvazo.domain.search.scope.SearchScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class ObserveFiltersChanged(private val observeAllAppliedValues: ObserveAllAppliedValues) {

    fun checkIsDifferentFrom(initial: AllAppliedValues): Flow<Boolean> {
        // Compares each upstream value with initial by equals, with no deduplication.
        return observeAllAppliedValues.observeValues().map { it != initial }

    }

    // Emits false first, then whether the applied values differ from the first ones observed.
    operator fun invoke(): Flow<Boolean> = flow {
        emit(false)
        // Suspends until the baseline arrives; if the values flow ends empty, first() throws and
        // the catch below emits false.
        val filterValues = observeAllAppliedValues.observeValues().first()
        emitAll(checkIsDifferentFrom(filterValues))
    }.catch {
        // distinctUntilChanged drops this false if false was the last value sent.
        emit(false)
    }.distinctUntilChanged()

}
