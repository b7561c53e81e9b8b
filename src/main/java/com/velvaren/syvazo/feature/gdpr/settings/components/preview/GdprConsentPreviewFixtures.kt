/*
 * Builds partner states shared by the preview providers: one partner with overridable defaults, a
 * list of two partners, and that list with every privacy link emptied.
 */
package com.velvaren.syvazo.feature.gdpr.settings.components.preview

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprConsentPartnerUiState

object GdprConsentPreviewFixtures {
  fun createPartner(
    code: Int = 1,
    name: String = "Acme",
    privacyPolicyLink: Label = "[u]Polityka prywatności[u]".toLabel(),
  ) = GdprConsentPartnerUiState(
    code = code,
    name = name,
    privacyPolicyLink = privacyPolicyLink
  )

  fun partners() = listOf(
    createPartner(code = 1, name = "Acme"),
    createPartner(code = 2, name = "Google"),
  )

  /**
   * map copies each partner and keeps its code and name, so codes 1 and 2 remain.
   */
  fun partnersWithPrivacyLinks() = partners().map { partner ->
    partner.copy(privacyPolicyLink = Label.EMPTY)
  }
}
