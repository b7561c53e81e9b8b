/*
 * Holds composable lambdas that draw FilterShortcutText with fixed text and a click handler that
 * does nothing.
 */
package com.velvaren.syvazo.feature.filters.shortcut.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.velvaren.syvazo.ui.theme.VelvarenTheme

object FilterShortcutTextComposables {
    val plainTextLambda = @Composable {
        FilterShortcutText(
            text = "Some text",
            onClick = { },
        )
    }
    /**
     * Reuses plainTextLambda inside a Surface filled with the theme background color.
     */
    val surfaceTextLambda = @Composable {
        Surface(color = VelvarenTheme.colors.background) {
            plainTextLambda()
        }
    }
}
