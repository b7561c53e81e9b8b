/*
 * Lays out a bottom sheet on the rounded sheet surface as a full-width column 8 dp below the top
 * edge: the drag handle, an optional header row, then the caller's content.
 */
package com.velvaren.syvazo.ui.compose.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A sheet on the rounded surface: the drag handle, then a row with the navigation icon and the
 * title when either is given, then the content.
 */
@Composable
fun RoundedBottomSheetScaffold(
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    navigationIcon: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    RoundedBottomSheetSurface(modifier = modifier) {
        Column(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
            BottomSheetHandle()
            // The row is skipped when both slots are null, so the content sits right under the
            // handle without the row's 12 dp vertical padding.
            if (title != null || navigationIcon != null) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon comes first and the title after it, 8 dp apart; when only one is
                    // given, it sits alone at the row's start.
                    navigationIcon?.invoke()
                    title?.invoke()
                }
            }
            content()
        }
    }
}
