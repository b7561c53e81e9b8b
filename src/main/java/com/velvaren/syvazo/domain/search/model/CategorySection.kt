/*
 * Holds one category filter section and returns updated copies of its category list.
 */
package com.velvaren.syvazo.domain.search.model

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails

data class CategorySection(
    val sectionId: FilterSectionId,
    val name: String,
    val defaultCategoryPath: CategoryPath,
    val categories: List<Category>,
    val info: BottomSheetDetails?
) {

    fun filterCategories(id: FilterId): CategorySection =
        copy(categories = categories.copyCategoriesById(id))

    /**
     * Marks a category applied only if its id appears anywhere on the default path, ancestors
     * included; every other category is set to not applied.
     */
    fun markPathCategoriesSelected(): CategorySection {
        val pathCategoryIds = defaultCategoryPath.categories.map(Category::id).toSet()
        return copy(
            categories = categories.map { category ->
                category.copy(isApplied = category.id in pathCategoryIds)
            }
        )
    }

    fun removeCategory(id: FilterId): CategorySection =
        copy(categories = categories.toggleCategoryApplied(id))
}
