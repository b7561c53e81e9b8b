/*
 * Renders a consent description as markup text in the medium body style and secondary text color.
 * By default it is inset by the settings edge padding. A preview draws it at full width on the
 * surface color for each label supplied by the preview provider.
 */
package com.velvaren.syvazo.feature.gdpr.settings.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.feature.gdpr.settings.values.GdprPrivacySettingsDefaults
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.feature.gdpr.settings.components.preview.GdprConsentDescriptionPreview

@Composable
internal fun GdprConsentDescription(
    modifier: Modifier = Modifier,
    description: Label,
    values: PaddingValues = GdprPrivacySettingsDefaults.edgePaddingValues,
) {
    // Padding is applied after the caller's modifier, so a fillMaxWidth passed in sits outside the
    // inset. Passing zero PaddingValues removes the inset entirely.
    MarkupText(
        modifier = modifier.padding(values),
        state = MarkupTextUiState(
            label = description,
            style = VelvarenTheme.typography.bodyMedium.copy(
                color = VelvarenTheme.colors.textSecondary
            )
        )
    )
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(GdprConsentDescriptionPreview::class)
    label: Label,
) = Surface(color = VelvarenTheme.colors.surface) {
    // Only modifier and description are passed, so the preview shows the default edge padding.
    GdprConsentDescription(
        modifier = Modifier.fillMaxWidth(),
        description = label,
    )
}
