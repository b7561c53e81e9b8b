package com.velvaren.syvazo.domain.search.model

// Clears the applied flag of the category with the given id.
fun List<Category>.copyCategoriesById(
    id: FilterId
): List<Category> = map { if (it.id == id) it.copy(isApplied = false) else it }

/**
 * Flips only the matching categories; an unknown id returns an equal list.
 */
fun List<Category>.toggleCategoryApplied(
    id: FilterId
): List<Category> = this.map { cat ->
    when (cat.id == id) {
        false -> cat
        true -> cat.copy(
            isApplied = !cat.isApplied
        )
    }
}
