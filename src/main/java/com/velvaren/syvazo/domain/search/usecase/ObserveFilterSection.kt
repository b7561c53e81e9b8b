/*
 * Looks up one filter section by id in each non-null filters state and pairs it with that state's
 * results count. A state that lacks the section emits nothing, so the flow stays silent rather
 * than emitting null.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.FilterSection
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.domain.search.model.SectionDetails
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class ObserveFilterSection(private val filters: FiltersStateHolder) {

    operator fun invoke(sectionId: FilterSectionId): Flow<SectionDetails<FilterSection>> {
        return filters.filtersFlow.filterNotNull().mapNotNull { current ->
            current.filterSections
                .firstOrNull { it.sectionId == sectionId }?.let {
                    // Every matching state emits a new value, even if the section and count
                    // repeat, because nothing here deduplicates.
                    SectionDetails(it, current.resultsCount)
                }
        }
    }
}
