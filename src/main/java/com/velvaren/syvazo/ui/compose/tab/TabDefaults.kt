/*
 * Holds the shared spacing and text values for tabs; contentPadding is built from
 * horizontalPadding and verticalPadding, and tabTextStyle picks the theme style from selection.
 */
package com.velvaren.syvazo.ui.compose.tab

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.theme.VelvarenTheme

object TabDefaults {
    val horizontalPadding = 12.dp
    val verticalPadding = 12.dp
    val indicatorHeight = 2.dp
    val indicatorInset = 0.dp
    val tabInset = 0.dp

    val contentPadding =
        PaddingValues(
            horizontal = horizontalPadding,
            vertical = verticalPadding,
        )

    @Composable
    fun tabTextStyle(selected: Boolean): TextStyle {
        // A selected tab uses b1 and any other tab uses b3.
        return if (selected) {
            VelvarenTheme.typography.b1
        } else {
            VelvarenTheme.typography.b3
        }
    }
}
