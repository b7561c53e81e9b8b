/*
 * Renders one consent partner as a full-width row, with its name on the left and, only when the
 * partner has a link, its privacy policy label after the name. A private preview builds a sample
 * partner and shows the row inside the theme.
 */
package com.velvaren.syvazo.feature.gdpr.settings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprConsentPartnerUiState
import com.velvaren.syvazo.feature.gdpr.settings.values.GdprPrivacySettingsDefaults
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.common.extension.toLabel

@Composable
fun GdprConsentPartnerRow(
    modifier: Modifier = Modifier,
    partner: GdprConsentPartnerUiState
) {
	Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = GdprPrivacySettingsDefaults.textStartSpacing),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A weight of 1f gives the name all the width the link does not use, so a long name is cut
        // with an ellipsis instead of pushing the link out of the row.
        Text(
            modifier = Modifier.weight(weight = 1f),
            text = partner.name,
            style = VelvarenTheme.typography.body,
            color = VelvarenTheme.colors.text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // When linkAvailable is false, privacyPolicyLink is not read and the name fills the whole
        // row.
        if (partner.linkAvailable) {
	        // The theme text color is copied into the body style so the link label matches the
	        // name.
	        MarkupText(
		        state = MarkupTextUiState(
			        label = partner.privacyPolicyLink,
			        textStyle = VelvarenTheme.typography.body
				        .copy(color = VelvarenTheme.colors.text)
		        )
	        )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val partner = GdprConsentPartnerUiState(
        code = 1,
        name = "MUST HAVE",
        privacyPolicyLink = "https://external-url.example".toLabel(),
    )
    VelvarenTheme {
        // The Surface gives the previewed row the theme's surface background.
        Surface(color = VelvarenTheme.colors.surface) {
            GdprConsentPartnerRow(
                modifier = Modifier.fillMaxWidth(),
                partner = partner
            )
        }
    }
}
