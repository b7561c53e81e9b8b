/*
 * Padding for ItemSetting: tightPadding is its default row content padding, and defaultPadding
 * insets the clickable box around the leading switch.
 */
package com.velvaren.syvazo.ui.compose.item.setting

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Default values for [ItemSetting]
 */
object ItemSettingDefaults {

    private const val Padding16 = 16

    val tightPadding = PaddingValues(
        horizontal = 4.dp,
        vertical = Padding16.dp
    )
    /**
     * Has no end padding, so the leading switch's own 16 dp end padding sets the gap.
     */
    internal val defaultPadding = PaddingValues(
        start = Padding16.dp,
        top = Padding16.dp,
        bottom = Padding16.dp,
    )
}
