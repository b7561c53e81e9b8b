/*
 * Supplies the fixed dimensions of a category card and, from the current VelvarenTheme, its
 * background color, border and text styles, picked by whether the card is selected.
 */
package com.velvaren.syvazo.ui.compose.card.category

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Composable members read the current VelvarenTheme, so call them only during composition.
 */
object CardCategoryDefaults {
    /**
     * Both border strokes share this width, so selection changes only the border color, never its
     * thickness.
     */
    val BorderWidth = 1.dp
    val HorizontalPadding = 12.dp
    val VerticalPadding = 12.dp
    val IconSize = 40.dp
    val MinHeight = 56.dp
    val Spacing = 16.dp
    val ImageWidth = 76.dp

    @Composable
    fun backgroundColor(selected: Boolean) = if (selected) {
        VelvarenTheme.semanticColors.cardSecondaryBackground
    } else {
        VelvarenTheme.semanticColors.cardPrimaryBackgroundSelected
    }

    @Composable
    fun border(selected: Boolean) = if (selected) {
        BorderStroke(BorderWidth, VelvarenTheme.semanticColors.cardPrimaryBorderStatic)
    } else {
        BorderStroke(BorderWidth, VelvarenTheme.semanticColors.cardSecondaryBorderStatic)
    }

    @Composable
    fun titleStyle(selected: Boolean): TextStyle = if (selected) {
        VelvarenTheme.typography.one
    } else {
        VelvarenTheme.typography.two
    }

    @Composable
    fun subtitleStyle(): TextStyle = VelvarenTheme.typography.two
}
