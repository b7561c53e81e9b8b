/*
 * Draws a settings section title as a single Text, with the colour and headline style taken from
 * the Velvaren theme and the layout taken from the caller's modifier.
 */
package com.velvaren.syvazo.menu.settings.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun SettingsHeaderText(
    modifier: Modifier = Modifier,
    title: String
) {
    Text(
        modifier = modifier,
        text = title,
        color = VelvarenTheme.colors.primaryText,
        style = VelvarenTheme.typography.headline,
    )
}
