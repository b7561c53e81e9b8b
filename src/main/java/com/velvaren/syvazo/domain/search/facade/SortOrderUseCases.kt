/*
 * Pairs the two sort-order use cases in one injectable holder with no logic of its own.
 */
package com.velvaren.syvazo.domain.search.facade

import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.usecase.ApplySortOrder
import com.velvaren.syvazo.domain.search.usecase.ObserveSortSection
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/**
 * One shared instance per open SearchScope, as with the other holders.
 */
@Scope(SearchScope::class)
@Scoped
class SortOrderUseCases(
    val applySortOrder: ApplySortOrder,
    val observeSortSection: ObserveSortSection,
)
