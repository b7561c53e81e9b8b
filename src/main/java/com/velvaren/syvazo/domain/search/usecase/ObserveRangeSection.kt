/*
 * Hands range-section lookups to ObserveFilterSection, so range sections come from the same
 * filters state and follow its rules: null states and absent sections emit nothing.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.FilterSection
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.domain.search.model.SectionDetails
import com.velvaren.syvazo.domain.search.scope.SearchScope
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class ObserveRangeSection(private val observeSection: ObserveFilterSection) {
    operator fun invoke(sectionId: FilterSectionId): Flow<SectionDetails<FilterSection>> =
        observeSection(sectionId)
}
