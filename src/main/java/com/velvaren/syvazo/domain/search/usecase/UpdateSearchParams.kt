/*
 * Scoped to SearchScope. It replaces the held search parameters with the given value, with no
 * comparison, checkpoint or submit.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class UpdateSearchParams(private val holder: SearchParamsStateHolder) {

    operator fun invoke(params: SearchParams) {
        holder.setParams(params)
    }
}
