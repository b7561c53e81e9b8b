/*
 * Holds one applied filter chip for display, with a key that joins its section id and filter id.
 */
package com.velvaren.syvazo.feature.filters.components.sticky

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterSectionId

@Immutable
data class AppliedFilterUiState(
    val id: FilterId,
    val sectionId: FilterSectionId,
    val name: String,
) {
    /**
     * For example, section price and id 7 give price_7.
     */
    val key: String = "${sectionId.value}_${id.value}"
}
