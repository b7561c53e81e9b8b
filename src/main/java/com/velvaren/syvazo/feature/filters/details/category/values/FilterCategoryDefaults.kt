/*
 * Fixed category icon size and spacing, both 32.dp.
 */
package com.velvaren.syvazo.feature.filters.details.category.values

import androidx.compose.ui.unit.dp

internal object FilterCategoryDefaults {
    val iconSize = 32.dp
    val spacing = 32.dp
}
