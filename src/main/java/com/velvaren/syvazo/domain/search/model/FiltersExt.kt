/*
 * Derives category paths from Filters and builds updated copies for sort, category and section
 * edits. Each edit changes only the section whose id matches and leaves the others as the same
 * instances, and resultsCount is never touched. Category edits return this unchanged when there is
 * no category section or its id differs.
 */
package com.velvaren.syvazo.domain.search.model

fun Filters.buildCategoryPath(): CategoryPath {
    val section = categorySection ?: return CategoryPath.emptyPath
    val id = section.sectionId
    // Only applied categories go into the path, in their existing order; if none are applied, the
    // path holds the section id and an empty list.
    val list = section.categories.filter { it.isApplied }
    return CategoryPath(id, list)
}

fun Filters.withSortOrder(type: SortOrderType): Filters {
    return copy(sortSection = sortSection.copy(selected = type))
}

fun Filters.selectCategory(sectionId: FilterSectionId, categoryId: FilterId): Filters {
    val currentSection = categorySection ?: return this
    if (currentSection.sectionId != sectionId) return this
    return copy(categorySection = currentSection.filterCategories(categoryId))
}

fun Filters.clearCategory(sectionId: FilterSectionId): Filters {
    val currentSection = categorySection ?: return this
    if (currentSection.sectionId != sectionId) return this
    return copy(categorySection = currentSection.markPathCategoriesSelected())
}

fun Filters.selectFilter(
    sectionId: FilterSectionId,
    filterId: FilterId
): Filters {
    val updated = filterSections.map { section ->
        if (section.sectionId != sectionId) return@map section

        when (section) {
            is FilterSection.ChoiceSection -> section.selectFilter(filterId)
            is FilterSection.RangeSection -> section.reset()
        }
    }
    return copy(filterSections = updated)
}

fun Filters.resetSection(sectionId: FilterSectionId): Filters {
    return copy(
        filterSections = filterSections.map { section ->
            if (section.sectionId == sectionId) {
                section.reset()
            } else {
                section
            }
        }
    )
}

fun Filters.resetAll() = copy(
    categorySection = categorySection?.markPathCategoriesSelected(),
    filterSections = filterSections.map {
        it.reset()
    }
)

val Filters.categoryPath: CategoryPath
    get() = categorySection?.defaultCategoryPath ?: CategoryPath.emptyPath

fun Filters.findChoiceSection(sectionId: FilterSectionId): FilterSection.ChoiceSection? {
    return filterSections
        .find { it.sectionId == sectionId } as? FilterSection.ChoiceSection
}

fun Filters.findRangeSection(sectionId: FilterSectionId): FilterSection.RangeSection? {
    return filterSections
        .find { it.sectionId == sectionId } as? FilterSection.RangeSection
}

fun Filters.deselectCategory(sectionId: FilterSectionId, categoryId: FilterId): Filters {
    val currentSection = categorySection ?: return this
    if (currentSection.sectionId != sectionId) return this
    return copy(categorySection = currentSection.removeCategory(categoryId))
}

fun Filters.applyRange(
    sectionId: FilterSectionId,
    range: FilterRange
): Filters {
    val updated = filterSections.map { section ->
        if (section.sectionId == sectionId && section is FilterSection.RangeSection) {
            section.applyRange(range)
        } else {
            section
        }
    }
    return copy(filterSections = updated)
}

fun Filters.deselectFilter(
    sectionId: FilterSectionId,
    filterId: FilterId
) = copy(
    filterSections = filterSections.map { section ->
        if (section.sectionId == sectionId && section is FilterSection.ChoiceSection) {
            section.deselectFilter(filterId)
        } else {
            section
        }
    }
)
