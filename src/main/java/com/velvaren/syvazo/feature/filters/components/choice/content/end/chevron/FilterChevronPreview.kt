/*
 * Renders FilterChevron in tooling previews, once for each expanded value that
 * FilterChevronPreviewProvider supplies, inside a box with the theme background.
 */
package com.velvaren.syvazo.feature.filters.components.choice.content.end.chevron

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Preview
@Composable
private fun Preview(
    @PreviewParameter(FilterChevronPreviewProvider::class) expanded: Boolean,
) {
    // FilterChevron tints its icon with LocalContentColor, so providing the theme's content color
    // here is what gives the preview the themed icon color instead of the local's default.
    CompositionLocalProvider(LocalContentColor provides VelvarenTheme.colors.content) {
        Box(
            modifier = Modifier.background(VelvarenTheme.colors.background),
            contentAlignment = Alignment.Center
        ) {
            // The click lambda is empty because a static preview takes no input.
            FilterChevron(
                expanded = expanded,
                onChevronClick = {}
            )
        }
    }
}
