/*
 * Turns bursts of fireTrigger calls into single Unit signals, emitted once calls pause for
 * DEBOUNCE_MILLIS.
 */
package com.velvaren.syvazo.domain.search.trigger

import com.velvaren.syvazo.domain.search.scope.SearchScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class SearchResultsCountTrigger {

    private val trigger = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * A getter, so each access builds a new debounced flow and each collector debounces on its
     * own; for fires at 0, 200 and 400 ms one Unit arrives at about 900 ms.
     */
    val debouncedTrigger: Flow<Unit>
        get() = trigger
            .debounce(DEBOUNCE_MILLIS)

    /**
     * tryEmit does not suspend; with one buffered slot and DROP_OLDEST the newest signal always
     * gets in.
     */
    fun fireTrigger() {
        trigger.tryEmit(Unit)
    }

    private companion object {
        const val DEBOUNCE_MILLIS = 500L
    }
}
