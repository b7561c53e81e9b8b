/*
 * Holds a list of filters for single or multiple choice, and each operation returns a new copy
 * instead of mutating. The single variant works on plain filters only, while the multi variant
 * also reaches into filters that carry subfilters.
 */
package com.velvaren.syvazo.domain.search.model

sealed interface ChoiceContent {
    val filters: List<Filter>

    fun toggle(id: FilterId): ChoiceContent

    fun select(id: FilterId): ChoiceContent

    fun clearSelection(): ChoiceContent

    fun countSelected(): Int

    data class SingleChoiceContent(
        override val filters: List<Filter.Plain>
    ) : ChoiceContent {

        override fun clearSelection(): ChoiceContent =
            copy(filters = filters.map(Filter.Plain::unapply))

        override fun select(id: FilterId): ChoiceContent =
            copy(
                filters = filters.map { filter ->
                    if (filter.filterId == id) filter.unapply() else filter
                }
            )

        /**
         * Applies the matching filter even if it was already applied and unapplies all others; an
         * id that matches nothing leaves every filter unapplied.
         */
        override fun toggle(id: FilterId): ChoiceContent =
            copy(
                filters = filters.map { filter ->
                    if (filter.filterId == id) filter.apply() else filter.unapply()
                }
            )

        override fun countSelected(): Int =
            filters.count(Filter.Plain::isApplied)
    }

    data class MultiChoiceContent(
        override val filters: List<Filter>
    ) : ChoiceContent {

        override fun clearSelection(): ChoiceContent =
            copy(filters = filters.map(Filter::unapply))

        /**
         * A filter whose own id matches is unapplied; otherwise a filter with subfilters gets the
         * id passed down, so nested filters can be matched too.
         */
        override fun select(id: FilterId): ChoiceContent =
            copy(
                filters = filters.map { filter ->
                    when {
                        filter.filterId == id -> filter.unapply()
                        filter is Filter.WithSubfilters -> filter.unapplySubfilter(id)
                        else -> filter
                    }
                }
            )

        override fun toggle(id: FilterId): ChoiceContent =
            copy(
                filters = filters.map { filter ->
                    when {
                        filter.filterId == id -> filter.toggle()
                        filter is Filter.WithSubfilters -> filter.toggleSubfilter(id)
                        else -> filter
                    }
                }
            )

        /**
         * Sums each filter's own applied count rather than counting applied entries, unlike the
         * single variant.
         */
        override fun countSelected(): Int =
            filters.sumOf { it.appliedCount() }
    }
}
