/*
 * Carries privacy settings across a Parcelable boundary. The primary constructor takes parcelable
 * wrapper types, and the body properties turn them back into domain types. The secondary
 * constructor goes the other way, wrapping a GdprPrivacyData's consents info and consent lists.
 */
package com.velvaren.syvazo.gdpr.settings.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.domain.gdpr.PrivacySettingsSource
import com.velvaren.syvazo.domain.gdpr.consent.GdprOptionalConsent
import com.velvaren.syvazo.domain.gdpr.consent.GdprRequiredConsent
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.privacy.gdpr.PCLGdprOptionalConsent
import com.velvaren.syvazo.parcelabledomain.privacy.gdpr.PCLGdprRequiredConsent
import kotlinx.parcelize.Parcelize

@Parcelize
data class GdprPrivacySettingsArgs(
    val pclConsentsInfo: PCLMarkupString,
    val pclOptionalConsents: List<PCLGdprOptionalConsent>,
    val pclRequiredConsents: List<PCLGdprRequiredConsent>,
    val source: PrivacySettingsSource,
    val version: String
) : Parcelable {

    val consentsInfo: MarkupString = pclConsentsInfo.toMarkupString()

    val optionalConsents: List<GdprOptionalConsent> = pclOptionalConsents.map { pclConsent ->
        pclConsent.toDomain()
    }

    val requiredConsents: List<GdprRequiredConsent> = pclRequiredConsents.map { pclConsent ->
        pclConsent.toDomain()
    }

    /**
     * Wraps each consent one at a time and keeps list order; empty consent lists stay empty.
     */
    constructor(
        settings: GdprPrivacyData,
        source: PrivacySettingsSource
    ) : this(
        PCLMarkupString(
            settings.consentsInfo
        ),
        settings.optionalConsents.map {
            PCLGdprOptionalConsent(it)
        },
        settings.requiredConsents.map {
            PCLGdprRequiredConsent(it)
        },
        source,
        settings.version
    )
}
