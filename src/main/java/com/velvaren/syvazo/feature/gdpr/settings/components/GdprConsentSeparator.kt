/*
 * Draws a horizontal divider whose thickness and colour come from the GDPR settings defaults and
 * the theme, so every separator on the screen matches.
 */
package com.velvaren.syvazo.feature.gdpr.settings.components

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.feature.gdpr.settings.values.GdprPrivacySettingsDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Thin divider using the GDPR settings thickness and theme divider colour.
 */
@Composable
fun GdprConsentSeparator(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier passes straight through, so width and padding are set at the call
    // site.
    Divider(
        modifier = modifier,
        thickness = GdprPrivacySettingsDefaults.dividerThickness,
        color = VelvarenTheme.colors.divider,
    )
}
