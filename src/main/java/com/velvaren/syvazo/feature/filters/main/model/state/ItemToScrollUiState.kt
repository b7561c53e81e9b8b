/*
 * Scroll target: the row key and an offset.
 */
package com.velvaren.syvazo.feature.filters.main.model.state

import androidx.compose.runtime.Immutable

@Immutable
internal data class ItemToScrollUiState(
    val key: Any,
    val offset: Int
)
