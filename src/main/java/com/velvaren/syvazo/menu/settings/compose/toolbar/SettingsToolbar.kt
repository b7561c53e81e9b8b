/*
 * Draws a settings top bar with a back-arrow button, a title with an optional subtitle line, and a
 * chat-icon action button, followed by a full-width divider. Sizes come from
 * SettingsToolbarDefaults, and colours and type styles come from VelvarenTheme, which the preview
 * wraps around it. Clicks go straight out through the two callback parameters, and the toolbar
 * holds no state of its own.
 */
package com.velvaren.syvazo.menu.settings.compose.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources
import com.velvaren.syvazo.ui.compose.modifier.rippleClickable
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Both callbacks default to no-ops, so a caller may wire up only one button, and modifier is
 * applied to the Row alone, not to the divider emitted after it.
 */
@Composable
fun SettingsToolbar(
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onNavigationClick: () -> Unit = {},
    onActionClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = VelvarenTheme.colors.surface)
            .height(SettingsToolbarDefaults.height),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            modifier = Modifier
                .size(SettingsToolbarDefaults.minHeight)
                .rippleClickable(
                    onClick = onNavigationClick,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = SettingsResources.Vectors.arrowLeft(),
                modifier = Modifier
                    .size(SettingsToolbarDefaults.iconSize),
                tint = VelvarenTheme.colors.onSurface,
                contentDescription = null,
            )
        }

        // weight(1F) gives the text column all the width left after the two 56dp buttons, so a
        // 360dp-wide bar minus 112dp leaves 248dp for the text.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 2dp top padding nudges the title down inside the column, which the Row centres
            // vertically in the 56dp bar.
            Text(
                modifier = Modifier.padding(top = 2.dp),
                text = SettingsResources.Texts.settings(),
                color = VelvarenTheme.colors.onSurface,
                style = VelvarenTheme.typography.titleMedium,
            )

            // With a null subtitle only the title is shown, and the centred column shrinks to a
            // single line.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = VelvarenTheme.colors.onSurface,
                    style = VelvarenTheme.typography.bodySmall,
                )
            }
        }

        Box(
            modifier = Modifier
                .size(SettingsToolbarDefaults.minHeight)
                .rippleClickable(
                    onClick = onActionClick,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = SettingsResources.Vectors.chatIcon(),
                modifier = Modifier
                    .size(SettingsToolbarDefaults.iconSize),
                tint = VelvarenTheme.colors.onSurface,
                contentDescription = null,
            )
        }
    }

    // The divider is a sibling of the Row, not part of it, so it lands below the bar only when the
    // caller's layout stacks its children vertically.
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = VelvarenTheme.colors.divider,
    )
}

@Preview
@Composable
private fun SettingsToolbarPreview() {
    VelvarenTheme {
        SettingsToolbar(subtitle = "example@gmail.com")
    }
}
