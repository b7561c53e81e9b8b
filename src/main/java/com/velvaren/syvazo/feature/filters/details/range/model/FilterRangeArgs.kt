/*
 * Gathers the parent scope, search scope and section ids for a range sheet from three separate
 * argument holders. Each id is read through a getter on every access.
 */
package com.velvaren.syvazo.feature.filters.details.range.model

import com.velvaren.syvazo.feature.filters.details.model.FilterSectionArgs
import com.velvaren.syvazo.feature.filters.model.ParentScopeArgs
import com.velvaren.syvazo.feature.filters.model.SearchScopeArgs
import org.koin.core.annotation.Factory

@Factory
class FilterRangeArgs(
    private val parentArgs: ParentScopeArgs,
    private val scopeArgs: SearchScopeArgs,
    private val sectionArgs: FilterSectionArgs
) {
    val parentScopeId get() = parentArgs.parentScopeId
    /**
     * The value comes from orCreateScopeId, not from a plain id property.
     */
    val searchScopeId get() = scopeArgs.orCreateScopeId
    val sectionId get() = sectionArgs.sectionId
}
