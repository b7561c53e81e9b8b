/*
 * Models one search filter section as either a choice list or a range, and every change returns a
 * new copy instead of mutating. Choice sections hand selection to their ChoiceContent, while range
 * sections keep the bounds in range and the user's pick in appliedRange, where null means nothing
 * applied.
 */
package com.velvaren.syvazo.domain.search.model

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails

sealed interface FilterSection {
    val sectionId: FilterSectionId
    val name: String
    val info: BottomSheetDetails?

    // Returns a copy of this section with its selection cleared
    fun reset(): FilterSection

    data class ChoiceSection(
        override val sectionId: FilterSectionId,
        override val name: String,
        val searchEnabled: Boolean,
        val alphabeticalOrderEnabled: Boolean,
        override val info: BottomSheetDetails? = null,
        val content: ChoiceContent
    ) : FilterSection {

        override fun reset(): FilterSection = copy(content = content.clearSelection())

        fun selectFilter(id: FilterId): FilterSection {
            return copy(
                content = content.select(id)
            )
        }

        /**
         * Passes the id to content.toggle, so the result depends on that id's current state rather
         * than always clearing it.
         */
        fun deselectFilter(id: FilterId): FilterSection {
            return copy(
                content = content.toggle(id)
            )
        }

        /**
         * Recomputed from content.countSelected on every read.
         */
        val optionCount: Int
            get() = content.countSelected()
    }

    data class RangeSection(
        override val sectionId: FilterSectionId,
        override val name: String,
        override val info: BottomSheetDetails? = null,
        val range: FilterRange,
        val appliedRange: FilterRange? = null
    ) : FilterSection {
        override fun reset(): FilterSection = copy(appliedRange = null)

        fun applyRange(newRange: FilterRange): RangeSection {
            // Storing null when newRange equals range makes a full-bounds pick count as no filter,
            // so it yields a section equal to reset().
            return copy(
                appliedRange = if (matchesRange(newRange)) null else newRange
            )
        }

        fun matchesRange(candidate: FilterRange): Boolean = candidate == range
    }
}
