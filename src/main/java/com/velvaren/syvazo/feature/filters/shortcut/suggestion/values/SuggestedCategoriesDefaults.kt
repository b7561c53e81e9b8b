/*
 * Holds shared spacing values for the suggested-categories UI: outer padding and item spacing.
 */
package com.velvaren.syvazo.feature.filters.shortcut.suggestion.values

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object SuggestedCategoriesDefaults {
    val defaultPadding: Dp = 16.dp
    val defaultSpacing: Dp = 8.dp
}
