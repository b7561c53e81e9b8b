package com.velvaren.syvazo.ui.compose.subscription.sectionsubscription

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.velvaren.syvazo.ui.theme.VelvarenTheme

object SectionSubscriptionDefaults {
    /**
     * Read during composition because it resolves from the current VelvarenTheme colors.
     */
    val BackgroundColor: Color
        @Composable get() = VelvarenTheme.colors.background
}
