/*
 * Converts GDPR privacy API models into domain objects. toGdprPrivacySettings is the outer call:
 * it joins the bottom-sheet texts with toGdprPrivacyData, which maps both consent lists and, for
 * optional consents, each partner. The accepted-consents response is handled on its own and
 * carries only a converted timestamp. No field here uses a safe call, so every API value is
 * treated as present, and the functions hold no state.
 */
package com.velvaren.syvazo.network.model.mappers.gdpr

import com.velvaren.syvazo.domain.APIGdprAcceptedConsentsResponse
import com.velvaren.syvazo.domain.APIGdprBottomSheetData
import com.velvaren.syvazo.domain.APIGdprConsentPartner
import com.velvaren.syvazo.domain.APIGdprOptionalConsent
import com.velvaren.syvazo.domain.APIGdprPrivacyData
import com.velvaren.syvazo.domain.APIGdprPrivacySettings
import com.velvaren.syvazo.domain.APIGdprRequiredConsent
import com.velvaren.syvazo.domain.gdpr.GdprBottomSheetData
import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.domain.gdpr.consent.GdprAcceptedConsentsResponse
import com.velvaren.syvazo.domain.gdpr.consent.GdprOptionalConsent
import com.velvaren.syvazo.domain.gdpr.consent.GdprRequiredConsent
import com.velvaren.syvazo.domain.gdpr.partner.GdprPartner
import com.velvaren.syvazo.network.model.toDomainLocalDateTime
import com.velvaren.syvazo.network.model.toMarkupString

internal fun APIGdprBottomSheetData.toGdprBottomSheetData(): GdprBottomSheetData {
    return GdprBottomSheetData(
        primaryButtonTitle = primaryButtonTitle,
        secondaryButtonTitle = secondaryButtonTitle,
        title = title
    )
}

/**
 * Optional and required consents are mapped into separate lists in API order. Only optional
 * consents carry a code and partners, while required ones keep just a name and a description;
 * version is passed through unchanged.
 */
internal fun APIGdprPrivacyData.toGdprPrivacyData(): GdprPrivacyData {
    return GdprPrivacyData(
        version = version,
        privacyInfo = privacyInfo.toMarkupString(),
        consentsInfo = consentsInfo.toMarkupString(),
        optionalConsents = optionalConsents.map { it.toGdprOptionalConsent() },
        requiredConsents = requiredConsents.map { it.toGdprRequiredConsent() }
    )
}

internal fun APIGdprPrivacySettings.toGdprPrivacySettings(): GdprPrivacySettings {
    return GdprPrivacySettings(
        data = gdprPrivacyData.toGdprPrivacyData(),
        bottomSheetData = bottomSheetData.toGdprBottomSheetData()
    )
}

internal fun APIGdprAcceptedConsentsResponse.toGdprAcceptedConsentsResponse(): GdprAcceptedConsentsResponse {
    return GdprAcceptedConsentsResponse(
        timestamp = time.toDomainLocalDateTime()
    )
}

internal fun APIGdprOptionalConsent.toGdprOptionalConsent(): GdprOptionalConsent {
    return GdprOptionalConsent(
        code = code,
        name = name,
        description = description.toMarkupString(),
        partners = partners.map { it.toGdprPartner() }
    )
}

internal fun APIGdprRequiredConsent.toGdprRequiredConsent(): GdprRequiredConsent {
    return GdprRequiredConsent(
        name = name,
        description = description.toMarkupString()
    )
}

/**
 * The partner's link is converted as markup text into privacyPolicyLink, not wrapped as a plain
 * URL.
 */
internal fun APIGdprConsentPartner.toGdprPartner(): GdprPartner {
    return GdprPartner(
        code = code,
        name = name,
        privacyPolicyLink = link.toMarkupString()
    )
}
