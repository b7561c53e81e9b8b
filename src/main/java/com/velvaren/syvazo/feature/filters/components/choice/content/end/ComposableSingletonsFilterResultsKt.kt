/*
 * Holds two composable lambdas showing FilterResults with a fixed count of 1234: one centers it on
 * the theme background, and the other calls the first inside the theme's content color.
 */
package com.velvaren.syvazo.feature.filters.components.choice.content.end

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterResultsUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Extracted composable lambdas for FilterResults.
 */
@Suppress("ktlint:standard:property-naming", "ObjectPropertyNaming")
internal object ComposableSingletonsFilterResultsKt {
    /**
     * The text color here is whatever LocalContentColor the caller already provides.
     */
    internal val FilterResultsOnBackground: @Composable () -> Unit = {
        Box(
            modifier = Modifier.background(VelvarenTheme.colors.background),
            contentAlignment = Alignment.Center,
        ) {
            FilterResults(
                state = FilterResultsUiState(results = 1234),
            )
        }
    }

    /**
     * FilterResults takes its text color from LocalContentColor, so providing it here is what sets
     * the text color.
     */
    internal val FilterResultsInContentColor: @Composable () -> Unit = {
        val textColor = VelvarenTheme.colors.content
        CompositionLocalProvider(LocalContentColor provides textColor) {
            FilterResultsOnBackground()
        }
    }
}
