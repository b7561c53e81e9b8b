/*
 * Offers three partner rows from the shared fixtures: the default partner, one whose privacy
 * policy link is Label.EMPTY, and one with a long name. The code stays 1 in all of them.
 */
package com.velvaren.syvazo.feature.gdpr.settings.components.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprConsentPartnerUiState

class GdprConsentPartnerRowPreview : PreviewParameterProvider<GdprConsentPartnerUiState> {
    override val values = sequenceOf(
        GdprConsentPreviewFixtures.createPartner(),
        GdprConsentPreviewFixtures.createPartner(privacyPolicyLink = Label.EMPTY),
        GdprConsentPreviewFixtures.createPartner(name = "Bardzo długa nazwa partnera reklamowego z listy")
    )
}
