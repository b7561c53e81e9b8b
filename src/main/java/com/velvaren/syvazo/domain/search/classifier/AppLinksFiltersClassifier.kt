/*
 * Matches filters taken from an app link against the currently loaded filter definitions. classify
 * puts each incoming filter into one bucket: a category of the category section, a determined
 * filter rebuilt from its matching definition, or an undetermined filter that matched nothing.
 * Categories found in the link are merged with those already applied in the current filters. The
 * working lists are local to each call, so repeated calls don't affect each other.
 */
package com.velvaren.syvazo.domain.search.classifier

import com.velvaren.syvazo.domain.search.mapper.toAppliedChoice
import com.velvaren.syvazo.domain.search.mapper.toAppliedSubfilter
import com.velvaren.syvazo.domain.search.model.AppLinkFilters
import com.velvaren.syvazo.domain.search.model.AppliedFilter
import com.velvaren.syvazo.domain.search.model.Category
import com.velvaren.syvazo.domain.search.model.Filter
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterSection
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.domain.search.model.Filters

/**
 * currentFilters is the definition set that every lookup in this class is matched against.
 */
internal class AppLinksFiltersClassifier(
    private val currentFilters: Filters
)
{
    fun classify(
        filters: List<AppliedFilter>,
    ): AppLinkFilters
    {
        // determined and undetermined keep the input order. detectedCategories pairs each category
        // with its section id.
        val determined = mutableListOf<AppliedFilter>()
        val undetermined = mutableListOf<AppliedFilter>()
        val detectedCategories = mutableListOf<Pair<FilterSectionId, Category>>()


        for (filter in filters)
        {
            // Ranges bypass the category and choice lookups. They are kept as they are when a
            // range section with their id exists.
            if (filter is AppliedFilter.Range)
            {
                classifyRange(
                    range = filter,
                    determined = determined,
                    undetermined = undetermined
                )
                continue
            }

            // The category check runs first, so a filter that names a category never lands in
            // determined or undetermined.
            val selectedCategory = findSelectedCategory(
                choice = filter,
            )
            if (selectedCategory != null)
            {
                detectedCategories += selectedCategory
                continue
            }

            // A filter is undetermined when its section is missing or is not a choice section.
            val section = findChoiceSection(
                sectionId = filter.sectionId,
            )
            if (section == null)
            {
                undetermined += filter
                continue
            }

            // A plain match is rebuilt from the definition with toAppliedChoice, keeping the
            // link's section id.
            val plainFilter = findPlainFilter(
                section = section,
                id = filter.id,
            )
            if (plainFilter != null)
            {
                determined += plainFilter.toAppliedChoice(filter.sectionId)
                continue
            }

            // Otherwise the id is searched among the subfilters, and the parent's id and text
            // become parentId and parentName.
            val withSubfilters = findFilterWithSubfilters(
                section = section,
                id = filter.id,
            )
            val subfilter = withSubfilters?.let {
                findPlainSubfilter(
                    filter = it,
                    id = filter.id
                )
            }
            // A non-null subfilter implies a non-null parent, since the parent was chosen for
            // containing that id. The double check also gives the compiler smart casts.
            if (withSubfilters != null && subfilter != null)
            {
                determined += subfilter.toAppliedSubfilter(
                    sectionId = filter.sectionId,
                    parentId = withSubfilters.filterId,
                    parentName = withSubfilters.content.text,
                )
                continue
            }

            // This is reached only when the id matches neither a plain filter nor any subfilter in
            // the section.
            undetermined += filter
        }

        // distinctBy keeps the first pair for each id, so link categories take precedence over
        // already-applied ones. Sorting compares id strings, so "10" comes before "9".
        val categories = (detectedCategories + getSelectedCategories())
            .distinctBy { it.second.id }
            .sortedBy { (_, category) -> category.id.value }


        return AppLinkFilters(
            categories = categories,
            determined = determined,
            undetermined = undetermined
        )
    }

    private fun classifyRange(
        range: AppliedFilter.Range,
        determined: MutableList<AppliedFilter>,
        undetermined: MutableList<AppliedFilter>
    )
    {
        when (findRangeSection(range.sectionId) != null) {
            true -> determined += range
            false -> undetermined += range
        }
    }

    /**
     * Returns an empty list when there is no category section.
     */
    private fun getSelectedCategories(): List<Pair<FilterSectionId, Category>>
    {
        val categoriesSection = currentFilters.categorySection

        return categoriesSection
            ?.categories
            ?.filter { it.isApplied }
            ?.map { categoriesSection.sectionId to it }
            ?: emptyList()
    }

    /**
     * Any category in the section matches by id, whether it is applied or not.
     */
    private fun findSelectedCategory(
        choice: AppliedFilter,
    ): Pair<FilterSectionId, Category>?
    {
        val categorySection = currentFilters.categorySection ?: return null
        if (choice.sectionId != categorySection.sectionId) return null

        val category = categorySection.categories.firstOrNull { it.id == choice.id }
            ?: return null

        return categorySection.sectionId to category
    }

    private fun findPlainFilter(
        section: FilterSection.ChoiceSection,
        id: FilterId,
    ) = section
        .content
        .filters
        .filterIsInstance<Filter.Plain>()
        .firstOrNull { it.filterId == id }

    /**
     * Only the first section with this id is considered. If that section is not a choice section,
     * the result is null.
     */
    private fun findChoiceSection(
        sectionId: FilterSectionId,
    ) = currentFilters
        .filterSections
        .firstOrNull { it.sectionId == sectionId }
        ?.let { it as? FilterSection.ChoiceSection }

    /**
     * As with choice sections, a first match of another type yields null.
     */
    private fun findRangeSection(
        sectionId: FilterSectionId,
    ) = currentFilters
        .filterSections
        .firstOrNull { it.sectionId == sectionId }
        ?.let { it as? FilterSection.RangeSection }

    private fun findPlainSubfilter(
        filter: Filter.WithSubfilters,
        id: FilterId,
    ) = filter
        .subfilters
        .firstOrNull{ it.filterId == id }

    /**
     * Only top-level filters with subfilters are searched, and the first one containing the id
     * wins.
     */
    private fun findFilterWithSubfilters(
        section: FilterSection.ChoiceSection,
        id: FilterId,
    ) = section
        .content
        .filters
        .filterIsInstance<Filter.WithSubfilters>()
        .firstOrNull { filter -> filter.subfilters.any { it.filterId == id } }

}
