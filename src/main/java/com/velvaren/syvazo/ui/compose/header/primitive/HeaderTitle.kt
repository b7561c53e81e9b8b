/*
 * Renders a header title string through MarkupText, using the header section's default text style
 * and the theme's primary text color unless the caller passes others.
 */
package com.velvaren.syvazo.ui.compose.header.primitive

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.header.section.HeaderSectionDefaults
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Shows one line by default, and text past maxLines ends in an ellipsis; the color argument
 * replaces any color already set in style.
 */
@Composable
fun HeaderTitle(
    modifier: Modifier = Modifier,
    title: String,
    maxLines: Int = 1,
    style: TextStyle = HeaderSectionDefaults.textStyle,
    color: Color = VelvarenTheme.colors.textPrimary
) {
    // The style is copied with its line height style replaced, so even a caller's own style gets
    // 0.6 of the extra line height above the glyphs and the last line's bottom trimmed.
    MarkupText(
        modifier = modifier,
        state = MarkupTextUiState(
            label = Label.of(title),
            style = style.copy(
                color = color,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment(0.6f),
                    trim = LineHeightStyle.Trim.LastLineBottom
                )
            )
        ),
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis
    )
}
