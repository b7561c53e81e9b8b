/*
 * Holds the savings section's icon sizes, its collapsed default, chevron angles in degrees and the
 * chevron animation duration in milliseconds.
 */
package com.velvaren.syvazo.feature.account.compose.savings

import androidx.compose.ui.unit.dp

internal object SavingsSectionDefaults {
    val HEADER_ICON_SIZE = 20.dp
    val CHEVRON_ICON_SIZE = 16.dp
    const val DEFAULT_EXPANDED = false
    const val CHEVRON_ROTATION_COLLAPSED = 0f
    const val CHEVRON_ROTATION_EXPANDED = 180f
    const val EXPAND_ANIMATION_DURATION_MS = 250
}
