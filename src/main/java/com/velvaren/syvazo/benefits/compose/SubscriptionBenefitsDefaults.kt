package com.velvaren.syvazo.benefits.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes and spacings of the subscription benefits screen: its title bar with the close icon, the
 * sections, the error view and the loading skeleton.
 */
internal object SubscriptionBenefitsDefaults {
    val CloseIconSize: Dp = 24.dp
    val CloseIconPadding: Dp = 12.dp
    val TitleSpacing: Dp = 16.dp
    val TitleHeight: Dp = 56.dp
    val HorizontalMargin: Dp = 16.dp
    val SectionSpacing: Dp = 24.dp

    val horizontalPadding: Dp = HorizontalMargin
    @get:JvmName("getSectionSpacingValue")
    val sectionSpacing: Dp = SectionSpacing
    val iconVerticalPadding: Dp = 24.dp
    val iconWidth: Dp = 120.dp

    fun padding(): PaddingValues = PaddingValues(horizontal = HorizontalMargin, vertical = 32.dp)

    fun spacing(): Dp = 16.dp
}
