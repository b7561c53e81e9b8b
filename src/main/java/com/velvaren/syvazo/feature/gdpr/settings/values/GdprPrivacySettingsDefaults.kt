/*
 * Holds fixed dimensions for the privacy settings layout.
 */
package com.velvaren.syvazo.feature.gdpr.settings.values

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object GdprPrivacySettingsDefaults {

    /**
     * The smallest gap, half of contentSpacing (8.dp against 16.dp).
     */
    val smallSpacing: Dp = 8.dp

    val defaultSpacing: Dp = 12.dp

    val contentSpacing: Dp = 16.dp

    val chevronSize: Dp = 18.dp

    val edgePadding: Dp = 16.dp

    val dividerThickness: Dp = 1.dp

    /**
     * Derived from edgePadding, giving 16.dp on all four sides.
     */
    val allEdgePadding: PaddingValues = PaddingValues(all = edgePadding)

    /**
     * Horizontal only: 16.dp at start and end, 0.dp at top and bottom.
     */
    val edgePaddingValues: PaddingValues = PaddingValues(horizontal = edgePadding)

    val iconPadding: Dp = 16.dp

    val iconEndSpacing: Dp = 16.dp

    val switchStartSpacing: Dp = 16.dp

    val textStartSpacing: Dp = 16.dp

    val rowMinHeight: Dp = 56.dp

    val itemSpacing: Dp = 16.dp

    val sectionSpacing: Dp = 16.dp
}
