/*
 * Builds the description text style by recolouring the theme's description typography with the
 * theme's description colour.
 */
package com.velvaren.syvazo.ui.compose.omnibus

import androidx.compose.runtime.Composable

import com.velvaren.syvazo.ui.theme.VelvarenTheme

object RetailPricesDescriptionDefaults {

    @Composable
    fun descriptionStyle() = VelvarenTheme.typography.description.copy(
        color = VelvarenTheme.colors.description,
    )
}
