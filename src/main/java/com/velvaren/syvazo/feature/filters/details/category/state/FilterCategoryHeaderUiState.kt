/*
 * Immutable snapshot of a category header: title, optional subtitle and back and info button
 * flags.
 */
package com.velvaren.syvazo.feature.filters.details.category.state

import androidx.compose.runtime.Immutable

@Immutable
data class FilterCategoryHeaderUiState(
    val title: String = "",
    val subtitle: String? = null,
    val canGoBack: Boolean = false,
    val showInfoButton: Boolean = false,
)
