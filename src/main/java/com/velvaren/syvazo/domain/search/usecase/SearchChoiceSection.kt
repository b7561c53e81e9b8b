/*
 * Turns the shared filter state into a live stream for a single choice section, narrowed by a
 * search query. Each new non-null Filters value in FiltersStateHolder is re-emitted as
 * SearchChoiceFilters for the requested section. The filtering itself is delegated to
 * FilterChoiceSectionByQuery.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.FilterSection
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.domain.search.model.SearchChoiceFilters
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class SearchChoiceSection(
    private val filterChoiceSectionByQuery: FilterChoiceSectionByQuery,
    private val filters: FiltersStateHolder,
) {
    /**
     * Only the first section with a matching id is checked. If that section is not a
     * ChoiceSection, the result is null even when a later section with the same id is one.
     */
    fun findChoiceSection(
        sections: List<FilterSection>,
        sectionId: FilterSectionId,
    ): FilterSection.ChoiceSection? =
        sections
            .firstOrNull { it.sectionId == sectionId }
            as? FilterSection.ChoiceSection

    /**
     * The query is fixed for the life of the returned flow, so a new query needs a new call. Null
     * filter states are skipped rather than emitted.
     */
    operator fun invoke(
        sectionId: FilterSectionId,
        searchQuery: String,
    ): Flow<SearchChoiceFilters> =
        filters.filtersFlow.filterNotNull().mapNotNull { filters ->
            // Emits nothing while the section is missing or not a choice section
            val section = findChoiceSection(filters.filterSections, sectionId) ?: return@mapNotNull null
            // originalFiltersCount comes from the section before filterChoiceSectionByQuery is
            // applied, so it counts every option, not just those matching the query.
            SearchChoiceFilters(
                query = searchQuery,
                section = filterChoiceSectionByQuery.applyQuery(section, searchQuery),
                results = filters.resultsCount,
                originalFiltersCount = section.content.filters.size,
            )
        }
}
