/*
 * Immutable holder for a selector's title, optional subtitle and optional image.
 */
package com.velvaren.syvazo.feature.filters.components.selector

import androidx.compose.runtime.Immutable

@Immutable
data class FiltersSelectorUiState(
    val title: String,
    val subtitle: String? = null,
    val imageUrl: String? = null
)
