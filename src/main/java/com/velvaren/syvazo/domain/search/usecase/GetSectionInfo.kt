/*
 * Finds the bottom sheet details for a section id in the current filters, routing the sort
 * section's id to the sort section's info and any other id to the first filter section with that
 * id.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.domain.search.model.SortSection
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class GetSectionInfo(private val filters: FiltersStateHolder) {

    fun findSectionDetails(sectionId: FilterSectionId): BottomSheetDetails? {
        val sectionDetails = filters.filters?.filterSections?.find { it.sectionId == sectionId }?.info
        return sectionDetails
    }

    fun getDetails(sectionId: FilterSectionId): BottomSheetDetails? {
        // Sort is checked first because its info sits in sortSection, not in filterSections;
        // either path yields null when filters are null.
        if (sectionId == SortSection.getSortSectionId()) { return sortDetails }

        return findSectionDetails(sectionId)
    }

    val sortDetails: BottomSheetDetails? get() = filters.filters?.sortSection?.info
}
