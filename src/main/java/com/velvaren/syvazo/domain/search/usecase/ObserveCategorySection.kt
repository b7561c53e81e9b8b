/*
 * Turns the shared filters stream into a stream of category sections. Null filter states are
 * skipped, and so are states whose category section is null, so collectors only see sections that
 * are present.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.CategorySection
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.domain.search.scope.SearchScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class ObserveCategorySection(private val observeFilters: ObserveFilters) {

    operator fun invoke(sectionId: FilterSectionId): Flow<CategorySection> {
        return observeFilters.observe().filterNotNull().mapNotNull { it.categorySection }
    }
}
