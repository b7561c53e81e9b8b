/*
 * Gathers the inputs the filter choice screen needs: the entry source from saved state and the
 * parent scope, search scope and section identifiers from the injected argument holders. The
 * source getter rereads saved state on every access, and FilterSource.valueOf throws when the
 * stored string names no constant.
 */
package com.velvaren.syvazo.feature.filters.details.choice.model

import androidx.lifecycle.SavedStateHandle
import com.velvaren.syvazo.domain.scope.ScopeId
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.details.model.FilterSectionArgs
import com.velvaren.syvazo.feature.filters.main.values.FilterSource
import com.velvaren.syvazo.feature.filters.model.ParentScopeArgs
import com.velvaren.syvazo.feature.filters.model.SearchScopeArgs
import org.koin.core.annotation.Factory

@Factory
class FilterChoiceArgs(
    private val savedStateHandle: SavedStateHandle,
    private val parentArgs: ParentScopeArgs,
    private val scopeArgs: SearchScopeArgs,
    private val sectionArgs: FilterSectionArgs
) {
    // Falls back to FILTERS when no source was passed in the saved state
    val source: FilterSource
        get() = savedStateHandle.get<String>("source")?.let { value ->
            FilterSource.valueOf(value)
        } ?: FilterSource.FILTERS

    fun getParentScopeId(): ScopeId = parentArgs.parentScopeId

    /**
     * Reads scopeArgs.orCreateScopeId on every call, with no caching in this class.
     */
    fun getSearchScopeId(): ScopeId = scopeArgs.orCreateScopeId

    fun getSectionId(): FilterSectionId = sectionArgs.sectionId

    companion object
}
