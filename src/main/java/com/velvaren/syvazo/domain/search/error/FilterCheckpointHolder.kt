/*
 * Holds at most one FilterCheckpoint for a search scope, readable and replaceable from any thread;
 * it is null until set and after clear.
 */
package com.velvaren.syvazo.domain.search.error

import com.velvaren.syvazo.domain.search.model.FilterCheckpoint
import com.velvaren.syvazo.domain.search.scope.SearchScope
import java.util.concurrent.atomic.AtomicReference
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class FilterCheckpointHolder {

    /**
     * AtomicReference makes each call atomic, but there is no compare-and-set.
     */
    private val checkpoint = AtomicReference<FilterCheckpoint?>(null)

    fun setCheckpoint(checkpoint: FilterCheckpoint) = this@FilterCheckpointHolder.checkpoint.set(checkpoint)

    fun getCheckpoint(): FilterCheckpoint? = checkpoint.get()

    fun clearCheckpoint() = checkpoint.set(null)
}
