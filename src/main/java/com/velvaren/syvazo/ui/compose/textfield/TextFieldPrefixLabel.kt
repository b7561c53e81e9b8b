/*
 * Draws the prefix text of a text field in the theme's bodyLarge style.
 */
package com.velvaren.syvazo.ui.compose.textfield

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Merging applies bodyLarge's set values over the inherited text style, so anything it leaves
 * unspecified is kept.
 */
@Composable
fun TextFieldPrefixLabel(text: String) = Text(
    text = text,
    style = LocalTextStyle.current.merge(VelvarenTheme.typography.bodyLarge)
)
