/*
 * Models an applied filter as a Choice, a Range or a Subfilter, each tagged with its section and
 * id. isSameFilter checks identity rather than data equality: the other value must have the exact
 * same class, sectionId and id, and a Subfilter must also have the same parentId. Differing names
 * or range bounds still match.
 */
package com.velvaren.syvazo.domain.search.model

sealed interface AppliedFilter {

    val sectionId: FilterSectionId
    val id: FilterId

    fun isSameFilter(other: AppliedFilter): Boolean

    data class Choice(
        override val id: FilterId,
        override val sectionId: FilterSectionId,
        val name: String
    ) : AppliedFilter {

        override fun isSameFilter(other: AppliedFilter): Boolean = other::class.java == Choice::class.java
                && sectionId == other.sectionId
                && id == other.id
    }

    data class Range(
        override val sectionId: FilterSectionId,
        val range: FilterRange
    ) : AppliedFilter {

        /**
         * The id is built from the section value, so isSameFilter treats any two Ranges in one
         * section as the same filter.
         */
        override val id: FilterId
            get() = FilterId(sectionId.value)

        override fun isSameFilter(other: AppliedFilter): Boolean = other::class.java == Range::class.java
                && sectionId == other.sectionId
                && id == other.id
    }

    data class Subfilter(
        override val id: FilterId,
        override val sectionId: FilterSectionId,
        val parentId: FilterId,
        val parentName: String,
        val name: String
    ) : AppliedFilter {

        override fun isSameFilter(other: AppliedFilter): Boolean = other::class.java == Subfilter::class.java
                && sectionId == other.sectionId
                && id == other.id
                && parentId == (other as? Subfilter)?.parentId
    }
}
