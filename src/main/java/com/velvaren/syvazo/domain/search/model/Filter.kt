package com.velvaren.syvazo.domain.search.model

/**
 * Represents option that can be used to specify search params
 */
sealed interface Filter {
    val filterId: FilterId
    val resultsCount: Int
    val content: FilterContent

    /**
     * @return new instance pointing to opposite state
     * Change is generic, i.e. it can represent many rules depending on
     * instance class:
     * - For [Plain] it changes nothing but _applied_ state
     * - For [WithSubfilters] set of invariants is applied on each call:
     *      - if all subfilters are applied, after this call all of them
     *      become not applied
     *      - if at least one subfilter is not applied _all_ subfilters become applied
     */
    fun toggle(): Filter

    fun unapply(): Filter

    fun isApplied(): Boolean

    // region Nested types
    data class Plain(
        override val filterId: FilterId,
        private val isApplied: Boolean,
        override val resultsCount: Int,
        override val content: FilterContent,
    ) : Filter {

        override fun isApplied(): Boolean = isApplied

        override fun toggle(): Plain = copy(isApplied = !isApplied())

        override fun unapply(): Plain = copy(isApplied = false)

        fun apply(): Plain = copy(isApplied = true)
    }

    data class WithSubfilters(
        override val filterId: FilterId,
        override val resultsCount: Int,
        override val content: FilterContent,
        val subfilters: List<Plain>,
    ) : Filter {

        /**
         * Applied when at least one subfilter is applied; an empty list is never applied.
         */
        override fun isApplied(): Boolean = subfilters.any { it.isApplied() }

        fun areAllApplied(): Boolean = subfilters.all { it.isApplied() }

        /**
         * Example: 2 of 3 applied becomes 3 of 3, and 3 of 3 becomes 0 of 3. With no subfilters
         * all() is true, so this returns an equal instance.
         */
        override fun toggle(): WithSubfilters = this
            .takeIf { it.areAllApplied() }
            ?.unapply()
            ?: applyAll()

        /**
         * Only subfilters with a matching id change. An unknown id leaves the list equal, and
         * duplicate ids are all toggled.
         */
        fun toggleSubfilter(id: FilterId): WithSubfilters = copy(
            subfilters = subfilters.map { it.takeIf { it.filterId != id } ?: it.toggle() }
        )

        override fun unapply(): WithSubfilters = copy(
            subfilters = subfilters.map { it.unapply() }
        )

        fun unapplySubfilter(id: FilterId): WithSubfilters = copy(
            subfilters = subfilters.map { it.takeIf { it.filterId != id } ?: it.unapply() }
        )

        fun applyAll(): WithSubfilters = copy(
            subfilters = subfilters.map { it.apply() }
        )
    }
    // endregion
}
