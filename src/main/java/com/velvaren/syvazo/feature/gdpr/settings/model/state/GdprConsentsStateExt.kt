/*
 * Helpers that pick optional consents out of the mixed consents list.
 */
package com.velvaren.syvazo.feature.gdpr.settings.model.state

/**
 * Required consents are skipped, and duplicate codes collapse into one entry in the set.
 */
internal fun GdprPrivacySettingsUiState.acceptedConsentCodes(): Set<Int> {
    return optionalConsents.filter { it.isAccepted }.map { it.code }.toSet()
}

val GdprPrivacySettingsUiState.optionalConsents:
        List<GdprOptionalConsentUiState>
    get() = consents.filterIsInstance<GdprOptionalConsentUiState>()
