package com.velvaren.syvazo.ui.compose.preview

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/** Draws a preview's [content] in the app's theme, on the theme's background. */
@Composable
fun VelvarenPreviewContent(content: @Composable () -> Unit) {
    VelvarenTheme {
        Surface(color = VelvarenTheme.colors.background) {
            content()
        }
    }
}
