/*
 * Draws a label that looks like a link but cannot be tapped: plain underlined Text in the theme's
 * disabled colour, with no click handler.
 */
package com.velvaren.syvazo.ui.compose.button.flex.link

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun LinkFlexButtonDisabled(
    modifier: Modifier = Modifier,
    style: TextStyle = LinkFlexButtonStyle.small,
    text: String,
) {
    // 16.dp padding is appended after the caller's modifier, so callers cannot remove it, and no
    // parameter overrides the colour.
    Text(
        text = text,
        modifier = modifier.padding(16.dp),
        color = VelvarenTheme.colors.disabledText,
        textDecoration = TextDecoration.Underline,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style
    )
}
