/*
 * Builds the request bodies that send a user's accepted consents. Both variants take the consent
 * codes and the version from the same privacy data, and the authenticated variant also sends the
 * creation time.
 */
package com.velvaren.syvazo.network.model.mappers.gdpr

import com.velvaren.syvazo.domain.APIGdprAcceptedConsentsParams
import com.velvaren.syvazo.domain.APIUserAuthGdprAcceptedConsentsParams
import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.domain.gdpr.consent.GdprAcceptedConsentsParams
import com.velvaren.syvazo.domain.gdpr.consent.GdprUserAuthAcceptedConsentsParams

/** The codes of the accepted optional consents (required ones carry no code). */
private fun GdprPrivacyData.acceptedCodes(): Array<Int> =
    optionalConsents.filter { it.isAccepted }.map { it.code }.toTypedArray()

/**
 * Example: optional consents with codes 1 and 2, where only 2 is accepted, send [2].
 */
internal fun GdprAcceptedConsentsParams.toApiParams() =
    APIGdprAcceptedConsentsParams(consentCodes = privacyData.acceptedCodes(), version = privacyData.version)

/**
 * creationTime is unwrapped to its raw value.
 */
internal fun GdprUserAuthAcceptedConsentsParams.toApiParams() =
    APIUserAuthGdprAcceptedConsentsParams(
        consentCodes = privacyData.acceptedCodes(),
        version = privacyData.version,
        creationTime = creationTime.value,
    )
