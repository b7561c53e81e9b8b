/*
 * Dimension constants for the account-removal Compose views. Of these, the banner here reads only
 * contentPadding, spacing and imageSize.
 */
package com.velvaren.syvazo.menu.myaccount.remove.view.compose

import androidx.compose.ui.unit.dp

internal object RemoveAccountDefaults {
    val contentPadding = 16.dp
    val spacing = 8.dp
    val imageSize = 24.dp
    val smallSpacing = 2.dp
    val lineWidth = 2.dp
    val itemSpacing = 14.dp
    val itemPadding = 16.dp
    val smallGap = 6.dp
    val bannerHeight = 148.dp
    val lineHeight = 12.dp
}
