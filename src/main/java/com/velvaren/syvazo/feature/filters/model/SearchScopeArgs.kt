/*
 * Keeps a search scope id in saved state under "arg_scope_id", so repeated reads return the same
 * id. The first read of orCreateScopeId generates that id and stores it.
 */
package com.velvaren.syvazo.feature.filters.model

import androidx.lifecycle.SavedStateHandle
import com.velvaren.syvazo.domain.scope.ScopeId
import org.koin.core.annotation.Factory

@Factory
class SearchScopeArgs(
    private val savedStateHandle: SavedStateHandle
) {
    /**
     * Generates and stores a new id on every call, replacing any id already stored.
     */
    fun createAndSaveScopeId(): ScopeId {
        val scopeId = ScopeId.generate(tag = "SearchScope")
        savedStateHandle["arg_scope_id"] = scopeId.value
        return scopeId
    }

    val orCreateScopeId: ScopeId get() {
        val existingValue = savedStateHandle.get<String>("arg_scope_id")
        return existingValue?.let { ScopeId(value = it) } ?: createAndSaveScopeId()
    }
}
