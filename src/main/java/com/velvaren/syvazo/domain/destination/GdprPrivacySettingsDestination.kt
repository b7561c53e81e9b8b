package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.gdpr.PrivacySettingsSource

/** Opens the gdpr privacy settings screen, with its source. */
data class GdprPrivacySettingsDestination(
    val source: PrivacySettingsSource,
) : Destination
