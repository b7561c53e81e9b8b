/*
 * Provides the outer frame shared by the sample composables: a fixed-size box with a circular
 * border that centers the given content.
 */
package com.velvaren.syvazo.ui.compose.color

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ColorSampleContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val shape = ColorSampleDefaults.shape
    // The caller's modifier comes first in the chain, and the fixed size and border are appended
    // after it.
    Box(
        modifier = modifier
            .size(ColorSampleDefaults.size)
            .border(ColorSampleDefaults.borderWidth, ColorSampleDefaults.borderColor, shape),
        contentAlignment = Alignment.Center
    ) {
        // Callers size their content to innerSize, so centering leaves it sitting just inside the
        // border.
        content()
    }
}
