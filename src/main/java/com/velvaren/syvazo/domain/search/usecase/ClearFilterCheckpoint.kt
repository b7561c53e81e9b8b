/*
 * Exposes clearing of the saved filter checkpoint as a use case, forwarding straight to
 * FilterCheckpointHolder.clearCheckpoint with no checks of its own.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.error.FilterCheckpointHolder
import com.velvaren.syvazo.domain.search.scope.SearchScope
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class ClearFilterCheckpoint(
    private val checkpoint: FilterCheckpointHolder,
) {
    fun clearCheckpoint() {
        checkpoint.clearCheckpoint()
    }
}
