/*
 * Sets the theme's onBackground as the provided LocalContentColor, which Tab uses as its default
 * text colour, then lets PreviewTabContent draw the tab inside it.
 */
package com.velvaren.syvazo.ui.compose.tab

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.velvaren.syvazo.ui.theme.VelvarenTheme

internal class PreviewColorContent(private val state: TabUiState) {

    @Composable
    fun PreviewContent() {
        CompositionLocalProvider(
            value = LocalContentColor provides VelvarenTheme.colors.onBackground
        ) {
            val childContent = PreviewTabContent(state)
            childContent.PreviewContent()
        }
    }
}
