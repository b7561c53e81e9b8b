/*
 * Maps the UI state to FilterRange. Empty text, or text beyond Int range such as "9999999999",
 * becomes 0.
 */
package com.velvaren.syvazo.feature.filters.components.range.mapper

import com.velvaren.syvazo.domain.search.model.FilterRange
import com.velvaren.syvazo.feature.filters.components.range.state.FilterRangeUiState

fun FilterRangeUiState.toDomain() = FilterRange(
    min = minField.value.toIntOrNull() ?: 0,
    max = maxField.value.toIntOrNull() ?: 0,
    unit = unit,
)
