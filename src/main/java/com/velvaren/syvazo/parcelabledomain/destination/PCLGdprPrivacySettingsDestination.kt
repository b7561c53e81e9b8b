/*
 * Parcelable wrapper that keeps a privacy-settings source, so the GDPR privacy settings
 * destination is rebuilt with that same source.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.GdprPrivacySettingsDestination
import com.velvaren.syvazo.domain.gdpr.PrivacySettingsSource

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PCLGdprPrivacySettingsDestination(
    val source: PrivacySettingsSource,
) : PCLDestination() {

    override fun toDestination() = GdprPrivacySettingsDestination(source)

    /**
     * Called from PCLDestination.fromDestination. Parcelize can only write source if
     * PrivacySettingsSource is a type it supports.
     */
    constructor(destination: GdprPrivacySettingsDestination) : this(destination.source)
}
