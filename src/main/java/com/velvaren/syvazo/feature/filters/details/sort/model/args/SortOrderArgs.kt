package com.velvaren.syvazo.feature.filters.details.sort.model.args

import com.velvaren.syvazo.domain.scope.ScopeId
import com.velvaren.syvazo.feature.filters.model.ParentScopeArgs
import org.koin.core.annotation.Factory

/**
 * Arguments for the sort order feature, provided by Koin.
 */
@Factory
class SortOrderArgs(
    private val args: ParentScopeArgs,
) {

    /**
     * Read through on every access rather than copied, so it always matches the wrapped
     * ParentScopeArgs.
     */
    val parentScopeId: ScopeId
        get() = args.parentScopeId
}
