/*
 * Bundles a markup title, a background color and an image for an account removal banner.
 */
package com.velvaren.syvazo.domain.accountremoval

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.color.ColorEntity

data class AccountRemovalBanner(
    val title: MarkupString,
    val backgroundColor: ColorEntity,
    val imageUrl: ImageUrls,
)
