/*
 * Draws the 16dp close icon used on filter chips. Its null content description marks it as
 * decorative, so accessibility services skip it.
 */
package com.velvaren.syvazo.feature.filters.components.sticky

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.feature.filters.main.values.FiltersResources

@Composable
internal fun FiltersStickyIcon() = Icon(
    imageVector = FiltersResources.Icons.closeFilterChips(),
    contentDescription = null,
    modifier = Modifier.size(16.dp),
)
