/*
 * Lays out one settings row with a consent name on the left and a switch on the right, using the
 * shared settings defaults for height, padding and spacing. The switch state comes in as a
 * parameter and each change goes out through onSwitchChange, so this component keeps no checked
 * value of its own. A preview renders the row for each supplied parameter set.
 */
package com.velvaren.syvazo.feature.gdpr.settings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.feature.gdpr.settings.components.preview.GdprConsentHeaderParams
import com.velvaren.syvazo.feature.gdpr.settings.values.GdprPrivacySettingsDefaults
import com.velvaren.syvazo.ui.compose.switch_.Switch
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.feature.gdpr.settings.components.preview.GdprConsentHeaderPreview

@Composable
internal fun GdprConsentHeader(
    modifier: Modifier = Modifier,
    name: String,
    switch: SwitchUiState,
    onSwitchChange: (value: Boolean) -> Unit,
) {
    // fillMaxWidth is added after the caller's modifier. defaultMinSize keeps the row at least
    // rowMinHeight tall but lets it grow when the name wraps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = GdprPrivacySettingsDefaults.rowMinHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text only the width left over once the switch is measured, so a
        // long name wraps rather than crowding out the switch. Top and bottom padding use
        // itemSpacing.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = GdprPrivacySettingsDefaults.edgePadding,
                    top = GdprPrivacySettingsDefaults.itemSpacing,
                    bottom = GdprPrivacySettingsDefaults.itemSpacing,
                ),
            text = name,
            color = VelvarenTheme.colors.text,
            style = VelvarenTheme.typography.bodyLarge,
        )

        // Horizontal sectionSpacing on both sides spaces the switch from the text and from the
        // row's end edge.
        Switch(
            modifier = Modifier
                .padding(horizontal = GdprPrivacySettingsDefaults.sectionSpacing),
            state = switch,
            onCheckedChange = onSwitchChange,
        )
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(GdprConsentHeaderPreview::class)
    params: GdprConsentHeaderParams,
) = Surface(color = VelvarenTheme.colors.surface) {
    // The empty callback discards every change, so the preview shows only the initial switch state
    // from params.
    GdprConsentHeader(
        modifier = Modifier.fillMaxWidth(),
        name = params.name,
        switch = params.switch,
        onSwitchChange = { },
    )
}
