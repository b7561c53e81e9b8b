/*
 * Draws a tappable link as a FlexButton wrapping one underlined line of text, with colour and
 * style passed through to that text.
 */
package com.velvaren.syvazo.ui.compose.button.flex.link

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

import com.velvaren.syvazo.ui.compose.button.flex.FlexButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Default colour and style are read from the theme during composition, so they follow the current
 * VelvarenTheme.
 */
@Composable
fun LinkFlexButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = VelvarenTheme.colors.linkText,
    style: TextStyle = LinkFlexButtonStyle.large,
    onClick: () -> Unit,
) {
    // FlexButton handles the click: onClick is passed on unchanged, and the caller's modifier goes
    // to the button, not to the text.
    FlexButton(
        modifier = modifier,
        onClick = onClick
    ) {
        // maxLines = 1 with Ellipsis keeps the link on one line, so a long label is cut short
        // instead of wrapping.
        Text(
            text = text,
            color = color,
            textDecoration = TextDecoration.Underline,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style
        )
    }
}
