/*
 * Holds the consent list passed along when SDK management completes.
 */
package com.velvaren.syvazo.gdprdomain.settings.consent

import com.velvaren.syvazo.domain.gdpr.consent.GdprOptionalConsent

class SdkManagementCompletionEvent(
    val updatedConsents: List<GdprOptionalConsent>
)
