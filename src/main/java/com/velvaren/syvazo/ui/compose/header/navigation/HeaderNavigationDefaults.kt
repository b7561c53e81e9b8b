/*
 * Holds fixed widths for header navigation and picks one from the extended flag.
 */
package com.velvaren.syvazo.ui.compose.header.navigation

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object HeaderNavigationDefaults {
    internal val compactWidth: Dp = 56.dp
    private val collapsedWidth: Dp = 56.dp
    private val extendedWidth: Dp = 112.dp

    /**
     * For example, widthFor(true) gives 112.dp; widthFor(false) gives 56.dp, equal to
     * compactWidth.
     */
    internal fun widthFor(isExtended: Boolean): Dp = if (isExtended) extendedWidth else collapsedWidth
}
