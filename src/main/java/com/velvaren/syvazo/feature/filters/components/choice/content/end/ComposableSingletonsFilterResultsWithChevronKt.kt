/*
 * Holds two composable lambdas showing FilterResultsWithChevron with a fixed count of 1234,
 * collapsed and with a click handler that does nothing: one centers it on the theme background,
 * and the other calls the first inside the theme's content color.
 */
package com.velvaren.syvazo.feature.filters.components.choice.content.end

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterResultsUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Extracted composable lambdas for FilterResultsWithChevron.
 */
@Suppress("ktlint:standard:property-naming", "ObjectPropertyNaming")
internal object ComposableSingletonsFilterResultsWithChevronKt {
    internal val FilterResultsWithChevronOnBackground: @Composable () -> Unit = {
        Box(
            modifier = Modifier.background(VelvarenTheme.colors.background),
            contentAlignment = Alignment.Center,
        ) {
            // expanded is fixed at false and the click handler keeps no state, so repeated clicks
            // leave the display unchanged.
            FilterResultsWithChevron(
                results = FilterResultsUiState(results = 1234),
                expanded = false,
                onChevronClick = { /* no-op */ },
            )
        }
    }

    /**
     * The text inside FilterResults reads LocalContentColor, so this wrapper is what sets its
     * color.
     */
    internal val FilterResultsWithChevronInContentColor: @Composable () -> Unit = {
        val textColor = VelvarenTheme.colors.content
        CompositionLocalProvider(LocalContentColor provides textColor) {
            FilterResultsWithChevronOnBackground()
        }
    }
}
