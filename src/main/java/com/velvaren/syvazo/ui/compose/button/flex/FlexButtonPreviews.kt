/*
 * Previews FlexButton centered on the theme background, with a small filled square passed in as
 * its content.
 */
package com.velvaren.syvazo.ui.compose.button.flex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Preview
@Composable
private fun flexButtonPreview() {
    // VelvarenTheme must wrap the preview because the background and the square below read
    // VelvarenTheme.colors.
    VelvarenTheme {
        Box(
            modifier = Modifier.background(VelvarenTheme.colors.background),
            contentAlignment = Alignment.Center
        ) {
            // The onClick handler is empty, so the preview shows only the layout and clicking does
            // nothing.
            FlexButton(onClick = {}, content = boxPreviewLambda)
        }
    }
}

/**
 * A 16 dp square in the theme's primary color, held in a top-level value so every recomposition
 * reuses the same lambda instance.
 */
private val boxPreviewLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(16.dp)
            .background(VelvarenTheme.colors.primary)
    )
}
