package com.velvaren.syvazo.runtime

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The touch sizes that the app's composables take from the composition: the minimum size of an interactive component. */
data class Interactive(val minimumInteractiveComponentSize: Dp)

/** The app's [Interactive] sizes; unless a screen provides others, no minimum touch area (0 dp). */
val LocalInteractive = staticCompositionLocalOf { Interactive(minimumInteractiveComponentSize = 0.dp) }
