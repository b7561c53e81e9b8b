package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.domain.search.model.categoryPath
import com.velvaren.syvazo.domain.search.model.selectCategory
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/**
 * Pops the current category off the category path of the given section.
 *
 * No-op when the params' category path is shallower than or equal to the filters' default path.
 * Saves a checkpoint before updating the filters and applying the new params.
 */
@Scope(SearchScope::class)
@Scoped
class PopCategory(
    private val filters: FiltersStateHolder,
    private val saveCheckpoint: SaveFilterCheckpoint,
    private val searchParams: SearchParamsStateHolder,
    private val applySearchParams: ApplySearchParams,
) {
    fun pop(sectionId: FilterSectionId) {
        val currentFilters = filters.filters ?: return
        val params = searchParams.params
        val currentLevelPath = currentFilters.categoryPath
        // Pop proceeds only when the params path is deeper than the filters' default path.
        if (params.categoryPath.isShallowerOrEqual(currentLevelPath)) return
        // The path's last category, the one popped, is unapplied in the filters. If there is none,
        // nothing changes.
        val poppedCategory = params.categoryPath.lastCategory ?: return
        val updatedFilters = currentFilters.selectCategory(
            sectionId = sectionId,
            categoryId = poppedCategory.id,
        )
        // The default category is set to the filters' default path.
        val updatedParams = params
            .withCategoryPath(params.categoryPath.descend(sectionId))
            .withDefaultCategory(currentLevelPath)
        // Checkpoint, filters and params submission run only after every guard has passed, so a
        // no-op pop leaves no checkpoint.
        saveCheckpoint.save(updatedParams)
        filters.setFilters(updatedFilters)
        applySearchParams.submitParams(updatedParams)
    }
}
