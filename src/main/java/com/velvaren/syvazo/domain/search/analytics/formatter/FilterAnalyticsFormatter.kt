/*
 * Turns the applied search filters and the current category path into two flat strings for
 * analytics. Each applied filter is matched to its section by id, rendered as "section,value", and
 * the results are joined with ";". Categories become their ids joined with ";". Either string is
 * null when nothing is left to report. The class is stateless, and Koin creates a new instance for
 * each injection.
 */
package com.velvaren.syvazo.domain.search.analytics.formatter

import com.velvaren.syvazo.domain.search.analytics.model.FilterAnalyticsParams
import com.velvaren.syvazo.domain.search.model.AppliedFilter
import com.velvaren.syvazo.domain.search.model.AppliedFilters
import com.velvaren.syvazo.domain.search.model.CategoryPath
import com.velvaren.syvazo.domain.search.model.FilterSection
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import org.koin.core.annotation.Factory

@Factory
class FilterAnalyticsFormatter
{
    // Builds the two fields independently. For example, an applied Price range of 10 to 100 plus
    // categories "a" and "b" gives appliedFilters "Price,10-100" and quickCategories "a;b".
    fun createParams(
        appliedFilters: AppliedFilters,
        sections: List<FilterSection>,
        categoryPath: CategoryPath,
    ) = FilterAnalyticsParams(
        appliedFilters = formatAppliedFilters(
            appliedFilters = appliedFilters,
            sections = sections,
        ),
        quickCategories = formatCategories(
            categoryPath = categoryPath,
        ),
    )

    private fun formatCategories(
        categoryPath: CategoryPath
    ): String? {
        // Ids keep the order they have in the path.
        val categoryIds = categoryPath.categories.map { category ->
            category.id.value
        }

        return joinSections(categoryIds)
    }

    private fun formatAppliedFilters(
        appliedFilters: AppliedFilters,
        sections: List<FilterSection>,
    ): String?
    {
        // Returns early because, with no sections, no filter could find a section name and every
        // one would be dropped anyway.
        if (appliedFilters.values.isEmpty() || sections.isEmpty()) return null

        // The map is built once so each filter needs only one lookup. If two sections share an id,
        // the later section's name wins.
        val sectionNamesById = buildSectionNameMap(sections)
        val formattedSections = mutableListOf<String>()

        for (filter in appliedFilters.values) {
            val formatted = formatFilter(
               filter = filter,
               sectionNamesById = sectionNamesById,
            )
            // Filters whose section is not in the list are skipped silently. If all of them are
            // skipped, joinSections returns null.
            if (formatted != null) formattedSections.add(formatted)
        }

        return joinSections(formattedSections)
    }

    private fun buildSectionNameMap(sections: List<FilterSection>): Map<FilterSectionId, String> {
        val sectionNamesById = mutableMapOf<FilterSectionId, String>()
        for (section in sections) {
            sectionNamesById[section.sectionId] = section.name
        }
        return sectionNamesById
    }



    // Returns null rather than an empty string, so an absent value stays distinguishable from a
    // present one.
    private fun joinSections(sections: List<String>): String? =
        if (sections.isEmpty()) {
            null
        } else {
            sections.joinToString(SECTION_SEPARATOR)
        }

    private fun formatFilter(filter: AppliedFilter, sectionNamesById: Map<FilterSectionId, String>): String?
    {
        val parentSectionName = sectionNamesById[filter.sectionId] ?: return null
        val filterValue = formatFilterValue(filter)

        return listOf(parentSectionName, filterValue).joinToString(VALUE_SEPARATOR)
    }

    // A Choice gives its name, a Range gives "min-max", and a Subfilter gives "parent-name", for
    // example "Color-Red". Names are inserted as they are, with no escaping of the separator
    // characters.
    private fun formatFilterValue(filter: AppliedFilter): String =
        when (filter) {
            is AppliedFilter.Choice -> filter.name
            is AppliedFilter.Range -> listOf(
                filter.range.min,
                filter.range.max,
            ).joinToString(RANGE_SEPARATOR)
            is AppliedFilter.Subfilter -> "${filter.parentName}$RANGE_SEPARATOR${filter.name}"
        }

    private companion object
    {
        const val SECTION_SEPARATOR = ";"
        const val VALUE_SEPARATOR = ","
        const val RANGE_SEPARATOR = "-"
    }
}
