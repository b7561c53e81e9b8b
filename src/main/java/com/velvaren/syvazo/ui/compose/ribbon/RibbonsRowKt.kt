/*
 * Lays out ribbons in a row, spaced 4dp apart and centered vertically.
 */
package com.velvaren.syvazo.ui.compose.ribbon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun RibbonsRow(modifier: Modifier = Modifier, vararg ribbons: RibbonUiState) {
    Row(
            modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
    ) {
        ribbons.forEach { Ribbon(Modifier, it) }
    }
}
