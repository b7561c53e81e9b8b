/*
 * Exposes the parent and search scope ids, read from two injected scope-argument objects; Koin's
 * @Factory builds a fresh instance per request.
 */
package com.velvaren.syvazo.feature.filters.main.model.args

import com.velvaren.syvazo.domain.scope.ScopeId
import com.velvaren.syvazo.feature.filters.model.ParentScopeArgs
import com.velvaren.syvazo.feature.filters.model.SearchScopeArgs
import org.koin.core.annotation.Factory

@Factory
class FiltersArgs(
    private val searchArgs: SearchScopeArgs,
    private val parentArgs: ParentScopeArgs,
) {
    val parentScopeId: ScopeId
        get() = parentArgs.parentScopeId

    /**
     * Recomputed on every access because the getter delegates to searchArgs each time instead of
     * caching the id.
     */
    val searchScopeId: ScopeId
        get() = searchArgs.orCreateScopeId
}
