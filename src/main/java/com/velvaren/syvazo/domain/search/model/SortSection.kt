/*
 * Holds a search's sort orders with the selected and default types; the section id defaults to a
 * fixed companion constant.
 */
package com.velvaren.syvazo.domain.search.model

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails

data class SortSection(
    val sectionId: FilterSectionId = SORT_SECTION_ID,
    val sortOrders: List<SortOrder>,
    val selected: SortOrderType,
    val default: SortOrderType,
    val info: BottomSheetDetails?
) {
    /**
     * Falls back to the first order when none matches selected, and throws if sortOrders is empty.
     */
    fun findSelectedOrder() = sortOrders.firstOrNull { it.type == selected } ?: sortOrders.first()

    companion object {
        private val SORT_SECTION_ID = FilterSectionId("sort_section")

        fun getSortSectionId(): FilterSectionId {
            return SORT_SECTION_ID
        }
    }
}
