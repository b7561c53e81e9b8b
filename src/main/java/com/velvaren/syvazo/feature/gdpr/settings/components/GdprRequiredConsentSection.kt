/*
 * Renders a required consent as a vertically padded column, with a header showing its name and
 * switch state above its description, and previews it with sample states. The switch state comes
 * straight from the given state, and the function takes no callback parameter, so the section has
 * no way to report toggles to its caller.
 */
package com.velvaren.syvazo.feature.gdpr.settings.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprRequiredConsentUiState
import com.velvaren.syvazo.feature.gdpr.settings.values.GdprPrivacySettingsDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.feature.gdpr.settings.components.preview.GdprRequiredConsentSectionPreview

@Composable
fun GdprRequiredConsentSection(
  modifier: Modifier = Modifier,
  state: GdprRequiredConsentUiState
) {
  Column(modifier = modifier.padding(vertical = GdprPrivacySettingsDefaults.defaultSpacing)) {
    GdprConsentHeader(
      name = state.name,
      switch = state.switchState,
      // A required consent cannot be changed, so toggling does nothing.
      onSwitchChange = {}
    )
    GdprConsentDescription(description = state.description)
  }
}

@Preview
@Composable
private fun Preview(@PreviewParameter(GdprRequiredConsentSectionPreview::class) state: GdprRequiredConsentUiState) {
  VelvarenTheme {
    // The Surface puts the theme's surface colour behind the section, and the preview is rendered
    // once for each state the provider yields.
    Surface(color = VelvarenTheme.colors.surface) {
      GdprRequiredConsentSection(
        modifier = Modifier.fillMaxWidth(),
        state = state
      )
    }
  }
}
