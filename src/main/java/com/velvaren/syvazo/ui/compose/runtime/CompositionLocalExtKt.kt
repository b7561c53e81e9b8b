/*
 * Overrides Material3's minimum interactive component size for content with the value held by
 * LocalInteractive.
 */
package com.velvaren.syvazo.ui.compose.runtime

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import com.velvaren.syvazo.runtime.LocalInteractive

/**
 * Disables minimum touch area
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DisableMinimumTouchArea(content: @Composable () -> Unit) {
    LocalInteractive.current.let {
        // The size comes from whatever LocalInteractive provides at this point, so the effect
        // depends on that provider rather than on this function.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides it.minimumInteractiveComponentSize, content)
    }
}
