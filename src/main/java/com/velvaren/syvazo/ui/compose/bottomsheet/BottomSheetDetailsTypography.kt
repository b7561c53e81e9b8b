/*
 * Supplies the details sheet's text styles by copying theme typography and overriding its color.
 * The title also overrides size, line height and alignment.
 */
package com.velvaren.syvazo.ui.compose.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

internal object BottomSheetDetailsTypography {
    /**
     * Only the title uses these, giving 21sp text on 28sp lines.
     */
    private val fontSize = 21.sp
    private val lineHeight = 28.sp

    @Composable
    fun titleStyle(): TextStyle = VelvarenTheme.typography.headline.copy(
        color = VelvarenTheme.colors.textPrimary,
        fontSize = fontSize,
        textAlign = TextAlign.Center,
        lineHeight = lineHeight,
    )

    /**
     * The subtitle is centered like the title, while section headers, actions and captions keep
     * the theme's alignment.
     */
    @Composable
    fun subtitleStyle(): TextStyle = VelvarenTheme.typography.bodySmall.copy(
        color = VelvarenTheme.colors.textSecondary,
        textAlign = TextAlign.Center,
    )

    @Composable
    fun sectionHeaderStyle(): TextStyle = VelvarenTheme.typography.body.copy(
        color = VelvarenTheme.colors.textPrimary,
    )

    /**
     * Differs from the section header style only in using the highlight color.
     */
    @Composable
    fun actionStyle(): TextStyle = VelvarenTheme.typography.body.copy(
        color = VelvarenTheme.colors.textHighlight,
    )

    /**
     * Same as the subtitle style but without centering.
     */
    @Composable
    fun captionStyle(): TextStyle = VelvarenTheme.typography.bodySmall.copy(
        color = VelvarenTheme.colors.textSecondary,
    )
}
