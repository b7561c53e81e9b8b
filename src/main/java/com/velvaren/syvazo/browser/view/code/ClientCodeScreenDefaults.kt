/*
 * Fixed dp values for padding, spacing and a minimum status width, kept together as internal
 * constants.
 */
package com.velvaren.syvazo.browser.view.code

import androidx.compose.ui.unit.dp

/** The client code sheet's spacings. */
internal object ClientCodeScreenDefaults {
    val screenPadding = 16.dp
    val headerTopPadding = 8.dp
    val contentSpacing = 16.dp
    val sectionSpacing = 24.dp
    val featuredSpacing = 8.dp
    val statusMinWidth = 200.dp
}
