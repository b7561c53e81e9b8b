/*
 * Builds the UI state for a category filter screen from a section and the currently applied
 * values. createState compares the applied category path with the section's default path, and the
 * resulting flag enables both the header's back action and the sticky section's clear action. The
 * list items come from the section's categories as narrowed by the path. They are built as root
 * items when the path is empty and as nested items otherwise, each carrying its category's results
 * count.
 */
package com.velvaren.syvazo.feature.filters.details.category.factory

import com.velvaren.syvazo.domain.search.model.AllAppliedValues
import com.velvaren.syvazo.domain.search.model.Category
import com.velvaren.syvazo.domain.search.model.CategoryPath
import com.velvaren.syvazo.domain.search.model.CategorySection
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterResultsUiState
import com.velvaren.syvazo.feature.filters.components.sticky.FilterStickySectionStateFactory
import com.velvaren.syvazo.feature.filters.details.category.state.FilterCategoryHeaderUiState
import com.velvaren.syvazo.feature.filters.details.category.state.FilterCategoryItemUiState
import com.velvaren.syvazo.feature.filters.details.category.state.FilterCategoryUiState
import org.koin.core.annotation.Factory

@Factory
class FilterCategoryFactory(
    private val stickySectionStateFactory: FilterStickySectionStateFactory
) {

    fun createState(
        section: CategorySection,
        appliedValues: AllAppliedValues
    ): FilterCategoryUiState {
        // True only when the applied path is strictly deeper than the section default: an applied
        // depth of 2 against a default of 1 gives true, and equal depths give false, so back and
        // clear stay disabled at the starting level.
        val isNestedDepth = appliedValues.categoryPath.depth > section.defaultCategoryPath.depth
        return FilterCategoryUiState(
            sectionId = section.sectionId,
            header = createHeader(
                section = section,
                path = appliedValues.categoryPath,
                canGoBack = isNestedDepth
            ),
            categories = createItems(
                section = section,
                path = appliedValues.categoryPath
            ),
            navigationDepth = appliedValues.categoryPath.depth,
            stickySection = stickySectionStateFactory.createInitial(
                clearEnabled = isNestedDepth
            )
        )
    }

    fun createItems(
        section: CategorySection,
        path: CategoryPath
    ): List<FilterCategoryItemUiState> {
        // The path, not the section, chooses which categories are listed, so the same section
        // yields different items at each depth.
        val categories = getCategories(section, path)
        // An empty path means the top level is shown, so items are roots.
        return when {
            path.isEmptyPath -> {
                categories.map {
                    toRootItem(it)
                }
            }

            else -> categories.map {
                toNestedItem(it)
            }
        }
    }

    fun createHeader(
        section: CategorySection,
        path: CategoryPath,
        canGoBack: Boolean
    ): FilterCategoryHeaderUiState {
        // The title uses the last category on the path and falls back to the section name when the
        // path has none. The subtitle is the path's own label, and the info button appears only
        // when the section has info.
        return FilterCategoryHeaderUiState(
            title = path.lastCategory?.text ?: section.name,
            subtitle = path.pathLabel,
            canGoBack = canGoBack,
            showInfoButton = section.info != null
        )
    }

    /**
     * Identical to toRootItem except for the subtype returned, so the screen can tell nested rows
     * from top-level rows.
     */
    fun toNestedItem(category: Category): FilterCategoryItemUiState.Nested {
        return FilterCategoryItemUiState.Nested(
            category = category,
            results = FilterResultsUiState(
                results = category.resultsCount
            )
        )
    }

    fun toRootItem(category: Category): FilterCategoryItemUiState.Root {
        return FilterCategoryItemUiState.Root(
            category = category,
            results = FilterResultsUiState(
                results = category.resultsCount
            )
        )
    }

    fun getCategories(
        section: CategorySection,
        path: CategoryPath
    ): List<Category> {
        // Hands every section category to the path, which returns the subset for the current
        // level.
        return path.withoutPathCategories(section.categories)
    }
}
