/*
 * Keeps the loaded Filters in a StateFlow shared by everything resolved in one SearchScope, where
 * null means nothing is loaded yet. Use cases read filters synchronously, return early while it is
 * null, and replace it through setFilters.
 */
package com.velvaren.syvazo.domain.search.state

import com.velvaren.syvazo.domain.search.model.Filters
import com.velvaren.syvazo.domain.search.scope.SearchScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/**
 * Holds the current filters, or null when none are loaded.
 */
@Scope(SearchScope::class)
@Scoped
class FiltersStateHolder {

    private val _filters = MutableStateFlow<Filters?>(null)

    val filtersFlow: Flow<Filters?> = _filters

    val filters: Filters? get() = _filters.value

    fun setFilters(filters: Filters) {
        _filters.update { filters }
    }

    /**
     * Setting null makes each use case here that reads filters return without effect until
     * setFilters is called again.
     */
    fun clearFilters() {
        _filters.update { null }
    }
}
