/*
 * Offers three partner list cases: the two fixture partners collapsed, the same partners expanded,
 * and an expanded list whose partners carry Label.EMPTY privacy links.
 */
package com.velvaren.syvazo.feature.gdpr.settings.components.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

class GdprConsentPartnersPreview : PreviewParameterProvider<GdprConsentPartnersParams> {
  override val values: Sequence<GdprConsentPartnersParams> = sequenceOf(
    collapsedPartners(),
    expandedPartners(),
    partnersWithPrivacyLinks()
  )

  fun collapsedPartners() = GdprConsentPartnersParams(
    partners = GdprConsentPreviewFixtures.partners(),
    expanded = false
  )

  /**
   * The copy keeps the same partner list, so only the flag differs.
   */
  fun expandedPartners() = collapsedPartners().copy(expanded = true)

  fun partnersWithPrivacyLinks() = GdprConsentPartnersParams(
    partners = GdprConsentPreviewFixtures.partnersWithPrivacyLinks(),
    expanded = true
  )
}
