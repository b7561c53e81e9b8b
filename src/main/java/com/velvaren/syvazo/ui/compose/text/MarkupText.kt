package com.velvaren.syvazo.ui.compose.text

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Draws the text of [state] with its markup turned into styles, in the state's style (the theme's
 * body style when it has none); [color], when given, is the colour of the untagged text.
 */
@Composable
fun MarkupText(
    modifier: Modifier = Modifier,
    state: MarkupTextUiState,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    onClick: (() -> Unit)? = null,
    style: TextStyle? = null,
) {
    val context = LocalContext.current
    val colors = VelvarenTheme.colors
    val text = remember(state.label, context, colors) { parseMarkup(state.label.resolve(context), colors) }
    val style = style ?: state.style ?: state.textStyle ?: VelvarenTheme.typography.body.copy(color = colors.textPrimary)
    Text(
        text = text,
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        color = color,
        style = style,
        maxLines = maxLines,
        overflow = overflow,
        textAlign = textAlign,
    )
}
