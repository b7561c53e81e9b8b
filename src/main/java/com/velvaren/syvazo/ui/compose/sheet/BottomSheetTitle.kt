/*
 * Renders a sheet title as centered text in the theme's primary text color and body style. The
 * caller's modifier goes straight onto the Text, so width and padding come from the caller.
 */
package com.velvaren.syvazo.ui.compose.sheet

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun BottomSheetTextTitle(
    modifier: Modifier = Modifier,
    text: String,
) {
    Text(
        text = text,
        modifier = modifier,
        color = VelvarenTheme.colors.textPrimary,
        textAlign = TextAlign.Companion.Center,
        style = VelvarenTheme.typography.body,
    )
}
