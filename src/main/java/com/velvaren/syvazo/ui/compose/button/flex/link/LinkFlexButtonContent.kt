package com.velvaren.syvazo.ui.compose.button.flex.link

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** A [LinkFlexButton] in the theme's link colour: the underlined [text] that runs [onClick]. */
@Composable
fun linkFlexButton(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LinkFlexButtonStyle.large,
    onClick: () -> Unit,
) = LinkFlexButton(modifier = modifier, text = text, style = style, onClick = onClick)
