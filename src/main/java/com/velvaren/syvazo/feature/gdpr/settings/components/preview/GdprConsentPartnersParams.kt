/*
 * Pairs a partner list with an expanded flag as one preview parameter.
 */
package com.velvaren.syvazo.feature.gdpr.settings.components.preview

import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprConsentPartnerUiState

data class GdprConsentPartnersParams(
    val partners: List<GdprConsentPartnerUiState>,
    val expanded: Boolean
)
