package com.velvaren.syvazo.ui.compose.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import com.velvaren.syvazo.ui.theme.VelvarenTheme

/* ----------------------------------------------------------------------------------------------------
    FILE-SUMMARY
    ------------
    • maxLinesFor(variant) — Large=2 lines, otherwise 1 line
    • textSizeFor(variant) — Theme text styles: Large→headlineLarge, otherwise headlineSmall
   ---------------------------------------------------------------------------------------------------- */

object HeaderDefaults {

    /* Large header can wrap onto two lines; others stay on one. */
    fun maxLinesFor(variant: HeaderVariant): Int =
        if (variant == HeaderVariant.Large) 2 else 1

    /* Theme text style for the title of the given variant. */
    @Composable
    fun textSizeFor(variant: HeaderVariant): TextStyle =
        if (variant == HeaderVariant.Large) {
            // Large is the only variant with its own style and two lines; maxLinesFor must check
            // the same variant.
            VelvarenTheme.typography.headlineLarge
        } else {
            // Every other variant, including any added later, falls back to headlineSmall.
            VelvarenTheme.typography.headlineSmall
        }
}
