/*
 * Builds string keys for choice rows, each prefixed by row kind so kinds stay distinct.
 */
package com.velvaren.syvazo.feature.filters.details.choice.state

import com.velvaren.syvazo.domain.search.model.FilterId

internal object FilterChoiceKeys {
    /**
     * A filter id value of 42 gives multi_42.
     */
    fun multiChoiceKey(filterId: FilterId): String = "multi_${filterId.value}"

    fun singleChoiceKey(filterId: FilterId): String = "single_${filterId.value}"

    fun headerKey(letter: Char): String = "header_$letter"

    fun emptyStateKey(): String = "empty_state"
}
