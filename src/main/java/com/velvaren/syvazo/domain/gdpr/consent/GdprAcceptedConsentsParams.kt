package com.velvaren.syvazo.domain.gdpr.consent

import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData

/** The device's privacy data, sent to learn which consents the backend holds as accepted. */
data class GdprAcceptedConsentsParams(val privacyData: GdprPrivacyData)

/** The device's privacy data, given at [creationTime], to save on the signed-in user's account. */
data class GdprUserAuthAcceptedConsentsParams(
    val privacyData: GdprPrivacyData,
    val creationTime: LocalDateTime,
)

/** The backend's answer: when the accepted consents were given. */
data class GdprAcceptedConsentsResponse(val timestamp: LocalDateTime)
