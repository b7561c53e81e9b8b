/*
 * Turns a category section and the current category path into three list items for the filters
 * screen: a divider, a header and a selector, all tagged with the section's id. buildSections is
 * the only public entry point, and the selector's text is chosen from the path's emptiness and
 * depth, falling back to the resources title whenever no category text is available.
 */
package com.velvaren.syvazo.feature.filters.main.factory

import com.velvaren.syvazo.domain.search.model.CategoryPath
import com.velvaren.syvazo.domain.search.model.CategorySection
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.components.selector.FiltersSelectorUiState
import com.velvaren.syvazo.feature.filters.components.selector.SelectorKey
import com.velvaren.syvazo.feature.filters.main.model.state.FilterSectionUiState
import com.velvaren.syvazo.feature.filters.main.values.FiltersResources
import org.koin.core.annotation.Factory

/**
 * Produces UI items for category sections based on current category path state.
 */
@Factory
internal class CategorySectionFactory(
    private val resources: FiltersResources,
) {

    /**
     * The three items always come in this order and share section.sectionId.
     */
    fun buildSections(section: CategorySection, path: CategoryPath): List<FilterSectionUiState> =
        buildList {
            add(createDivider(section))
            add(createHeader(section))
            add(createSelectorItem(path, section.sectionId))
        }

    private fun createDivider(section: CategorySection): FilterSectionUiState.DividerItem =
        FilterSectionUiState.DividerItem(section.sectionId)

    /**
     * Category headers never show a badge counter, unlike multi-choice sections.
     */
    private fun createHeader(section: CategorySection): FilterSectionUiState.HeaderItem =
        FilterSectionUiState.HeaderItem(
            sectionId = section.sectionId,
            title = section.name,
            badgeCounter = null,
            info = section.info,
        )

    private fun createSelectorItem(path: CategoryPath, sectionId: FilterSectionId) =
        FilterSectionUiState.SelectorItem(
            sectionId = sectionId,
            type = SelectorKey.Category(sectionId),
            state = createPathSelector(path),
        )

    /**
     * An empty path shows the default title, and a path of depth 1 shows the lastCategory text as
     * the title. Any deeper path, for example depth 3, shows the lastCategory text as the title
     * and rootCategoryText as the subtitle.
     */
    private fun createPathSelector(path: CategoryPath): FiltersSelectorUiState =
        when {
            path.isEmptyPath -> createDefaultSelector()
            path.depth == 1 -> createTitleSelector(path.lastCategory?.text)
            else -> createSubtitleSelector(path.lastCategory?.text, path.rootCategoryText)
        }

    private fun createDefaultSelector() = createTitleSelector(null)

    /**
     * A null title, whether from an empty path or from a null lastCategory, falls back to
     * resources.title.
     */
    private fun createTitleSelector(title: String?) = FiltersSelectorUiState(title = title ?: resources.title)

    private fun createSubtitleSelector(title: String?, subtitle: String?) =
        FiltersSelectorUiState(title = title ?: resources.title, subtitle = subtitle)

}
