/*
 * Exposes this screen's arguments by reading through to the parent scope, search scope and section
 * argument holders and the SavedStateHandle. Each property is evaluated again on every access
 * rather than stored.
 */
package com.velvaren.syvazo.feature.filters.details.category.model

import androidx.lifecycle.SavedStateHandle
import com.velvaren.syvazo.domain.scope.ScopeId
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.details.model.FilterSectionArgs
import com.velvaren.syvazo.feature.filters.main.values.FilterSource
import com.velvaren.syvazo.feature.filters.model.ParentScopeArgs
import com.velvaren.syvazo.feature.filters.model.SearchScopeArgs
import org.koin.core.annotation.Factory

@Factory
class FilterCategoryArgs(
    private val parentArgs: ParentScopeArgs,
    private val scopeArgs: SearchScopeArgs,
    private val sectionArgs: FilterSectionArgs,
    private val savedStateHandle: SavedStateHandle
) {

    // Falls back to FILTERS when the saved source is missing or unknown.
    val source: FilterSource
        get() {
            // The saved string is matched against enum names without regard to case, so a saved
            // "filters" resolves to FILTERS just as "FILTERS" does.
            return savedStateHandle.get<String>(EXTRA_FILTER_SOURCE)
                ?.let { rawSource ->
                    FilterSource.entries.find { it.name.equals(rawSource, ignoreCase = true) }
                }
                ?: FilterSource.FILTERS
        }

    val parentScopeId: ScopeId
        get() = parentArgs.parentScopeId

    val scopeId: ScopeId
        get() = scopeArgs.orCreateScopeId

    val sectionId : FilterSectionId
        get() = sectionArgs.sectionId

    private companion object {
        /**
         * Key under which the screen's source name is read from the SavedStateHandle.
         */
        const val EXTRA_FILTER_SOURCE = "source"
    }
}
