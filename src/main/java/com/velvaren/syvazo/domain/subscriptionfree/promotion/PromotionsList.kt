/*
 * Iterable promotion list with an emptiness flag and a comma-joined name string, both computed
 * once at construction.
 */
package com.velvaren.syvazo.domain.subscriptionfree.promotion

data class PromotionsList(
    val promotions: List<Promotion>
) : Iterable<Promotion> by promotions {

    val isNotEmpty = promotions.isNotEmpty()

    /**
     * Blank names are skipped, so the names "A", " " and "B" give "A,B".
     */
    val boxNames =
        promotions.map { it.name }
            .filter { it.value.isNotBlank() }
            .joinToString(separator = ",")
}
