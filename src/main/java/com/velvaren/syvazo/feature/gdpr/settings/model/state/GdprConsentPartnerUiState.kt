/*
 * Describes one consent partner row. The privacy policy link counts as available only when its
 * label differs from Label.empty().
 */
package com.velvaren.syvazo.feature.gdpr.settings.model.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label

@Immutable
data class GdprConsentPartnerUiState(
    private val code: Int,
    val name: String,
    val privacyPolicyLink: Label,
) {
    val linkAvailable: Boolean = privacyPolicyLink != Label.empty()
}
