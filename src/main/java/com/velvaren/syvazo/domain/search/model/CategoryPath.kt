/*
 * Models an ordered chain of categories, root first, tagged with a filter section id. Each
 * operation returns a new path: appending and descending add or drop the last category, and depth
 * compares paths by length only.
 */
package com.velvaren.syvazo.domain.search.model

data class CategoryPath(
    val sectionId: FilterSectionId,
    val categories: List<Category>
) {

    /**
     * Keeps every existing category, adds category at the end and replaces the section id with the
     * given one.
     */
    fun appendCategory(
        sectionId: FilterSectionId,
        category: Category
    ): CategoryPath =
        CategoryPath(sectionId, categories.plus(category))

    // Removes the path's ancestors (every category but the last one) from allCategories.
    fun withoutPathCategories(allCategories: List<Category>): List<Category> =
        if (isEmptyPath) allCategories
        else {
            // For path [A, B, C] this set holds the ids of A and B, so C stays in the result.
            val pathCategoryIds = categories
                .dropLast(CATEGORY)
                .map(Category::id)
                .toSet()
            allCategories.filterNot { it.id in pathCategoryIds }
        }

    val depth: Int
        get() = categories.size

    val lastCategory: Category?
        get() = categories.lastOrNull()

    val rootCategory: Category?
        get() = categories.firstOrNull()

    // Only a path below the root category has a last category text of its own.
    val lastCategoryText: String?
        get() = if (depth <= ROOT_CATEGORY) null else lastCategory?.text

    val rootCategoryText: String?
        get() = rootCategory?.text

    fun isDeeperThan(other: CategoryPath): Boolean =
        depth > other.depth

    fun isShallowerOrEqual(other: CategoryPath): Boolean =
        depth <= other.depth

    /**
     * Skips the root and joins the rest: [A, B, C] gives "B | C", while a path of depth one or
     * zero gives null.
     */
    val pathLabel: String?
        get() = categories
            .drop(ROOT_CATEGORY)
            .takeIf(List<Category>::isNotEmpty)
            ?.joinToString(SEPARATOR) { category -> category.text }

    val isEmptyPath
        get() = isEmpty

    val isEmpty get() = categories.isEmpty()

    // Drops the last category; nothing left gives the empty path.
    fun descend(sectionId: FilterSectionId): CategoryPath {
        val path = categories.dropLast(CATEGORY)
        return when (path.isEmpty()) {
            // The shared empty instance is returned, so the sectionId argument is not kept in this
            // case.
            true -> Empty
            false -> CategoryPath(sectionId, path)
        }
    }

    companion object {
        private const val ROOT_CATEGORY = 1

        private const val CATEGORY = 1
        private const val SEPARATOR = " | "

        private val Empty = CategoryPath(FilterSectionId(""), emptyList())

        val emptyPath: CategoryPath get() = Empty
    }
}
