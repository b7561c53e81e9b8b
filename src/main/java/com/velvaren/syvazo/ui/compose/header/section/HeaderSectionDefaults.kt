/*
 * Provides the default text style for header sections, taken from HeaderSectionTextStyle.large.
 */
package com.velvaren.syvazo.ui.compose.header.section

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

object HeaderSectionDefaults {

    /**
     * Read-only composable getter, so it can serve as a composable default argument, as in
     * HeaderTitle.
     */
    val textStyle: TextStyle
        @Composable
        @ReadOnlyComposable
        get() = HeaderSectionTextStyle.large
}
