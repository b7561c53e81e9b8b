/*
 * Reads the parent scope id from saved navigation state under "arg_parent_scope_id"; when the
 * entry is missing, it yields a ScopeId built from an empty string.
 */
package com.velvaren.syvazo.feature.filters.model

import androidx.lifecycle.SavedStateHandle
import com.velvaren.syvazo.domain.scope.ScopeId
import org.koin.core.annotation.Factory

@Factory
class ParentScopeArgs(
    private val savedStateHandle: SavedStateHandle
) {
    val parentScopeId: ScopeId get() {
        val value = savedStateHandle.get<String>("arg_parent_scope_id") ?: ""
        return ScopeId(value = value)
    }
}
