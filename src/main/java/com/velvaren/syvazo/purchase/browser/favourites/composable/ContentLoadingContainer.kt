package com.velvaren.syvazo.purchase.browser.favourites.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * A loader shown while [isVisible]; with [preloadedScreen] the content above it is already on
 * screen, so it takes only a row below that content instead of filling the space.
 */
@Composable
internal fun ContentLoadingContainer(
    isVisible: Boolean,
    preloadedScreen: Boolean,
    modifier: Modifier = Modifier,
) {
    if (!isVisible) return
    Box(
        modifier = modifier.fillMaxWidth().padding(vertical = if (preloadedScreen) 8.dp else 32.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = VelvarenTheme.colors.loader)
    }
}
