/*
 * Moves one level deeper into a section's category hierarchy. The chosen category is removed from
 * the section's selections and appended to the params' category path. Then a checkpoint is saved,
 * the filters are replaced and the new params are submitted, in that order.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.Category
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.domain.search.model.deselectCategory
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/**
 * Pushes a category onto the category path of the given section.
 *
 * Saves a checkpoint before updating the filters and applying the new params.
 */
@Scope(SearchScope::class)
@Scoped
class PushCategory(
    private val filters: FiltersStateHolder,
    private val saveCheckpoint: SaveFilterCheckpoint,
    private val searchParams: SearchParamsStateHolder,
    private val applySearchParams: ApplySearchParams,
) {
    fun push(sectionId: FilterSectionId, category: Category) {
        // Without filters there is nothing to update, so the push is ignored and no checkpoint is
        // saved.
        val currentFilters = filters.filters ?: return
        val params = searchParams.params
        val updatedFilters = currentFilters.deselectCategory(sectionId, category.id)
        val updatedParams = params
            .withCategoryPath(params.categoryPath.appendCategory(sectionId, category))
        saveCheckpoint.save(updatedParams)
        filters.setFilters(updatedFilters)
        applySearchParams.submitParams(updatedParams)
    }
}
