/*
 * Holds the benefits section's fixed sizes and padding sets, and picks which padding applies
 * depending on whether a footer follows the section.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object BenefitsSectionDefaults {

    val largeWidth = 80.dp
    val mediumWidth = 120.dp
    val thumbnailWidth = 96.dp
    val horizontalPadding = 16.dp
    val spacing = 8.dp
    val defaultPadding = PaddingValues(
        start = horizontalPadding,
        end = horizontalPadding,
        bottom = horizontalPadding,
    )
    /**
     * Same as defaultPadding except the bottom inset, which uses the 8.dp spacing instead of
     * 16.dp.
     */
    val footerPadding = PaddingValues(
        start = horizontalPadding,
        end = horizontalPadding,
        bottom = spacing,
    )
    val plainPadding = PaddingValues(
        start = horizontalPadding,
        end = horizontalPadding,
        bottom = horizontalPadding,
    )

    /**
     * Returns footerPadding (bottom 8.dp) for true and defaultPadding (bottom 16.dp) for false.
     */
    internal fun paddingFor(includesFooter: Boolean): PaddingValues {
        val padding = when {
            includesFooter -> footerPadding
            else -> defaultPadding
        }
        return padding
    }
}
