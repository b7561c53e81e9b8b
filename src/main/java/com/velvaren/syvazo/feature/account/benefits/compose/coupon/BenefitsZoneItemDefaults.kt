/*
 * Fixed dp sizes and spacings for the benefits-zone coupon items, kept internal so only this
 * module can read them.
 */
package com.velvaren.syvazo.feature.account.benefits.compose.coupon

import androidx.compose.ui.unit.dp

internal object BenefitsZoneItemDefaults {
    val cardWidth = 160.dp
    val smallHeight = 80.dp
    val mediumHeight = 70.dp
    val iconSize = 48.dp
    val largeSpacing = 24.dp
    val borderWidth = 2.dp
    val smallSpacing = 6.dp
    val tinySpacing = 6.dp
    val paddingLarge = 16.dp
}
