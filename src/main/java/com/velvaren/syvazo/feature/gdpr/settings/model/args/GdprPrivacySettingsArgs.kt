/*
 * Carries GDPR privacy settings between screens as a Parcelable. The primary constructor holds the
 * parcelable wrappers, which are what Parcelize writes. The secondary constructor builds those
 * wrappers from a domain GdprPrivacyData plus a source. The public domain-typed properties are
 * converted back from the wrappers whenever an instance is created, including after unparceling.
 */
package com.velvaren.syvazo.feature.gdpr.settings.model.args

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
    private val pclConsentsInfo: PCLMarkupString,
    private val pclOptionalConsents: List<PCLGdprOptionalConsent>,
    private val pclRequiredConsents: List<PCLGdprRequiredConsent>,
    val source: PrivacySettingsSource,
    val version: String,
) : Parcelable {

    /**
     * Declared in the class body, so Parcelize does not write it. It is rebuilt from
     * pclConsentsInfo on every construction.
     */
    val consentsInfo: MarkupString = pclConsentsInfo.toMarkupString()

    val optionalConsents: List<GdprOptionalConsent> =
        pclOptionalConsents.map { it.toDomain() }

    val requiredConsents: List<GdprRequiredConsent> =
        pclRequiredConsents.map { it.toDomain() }

    constructor(
        settings: GdprPrivacyData,
        source: PrivacySettingsSource,
    ) : this(
        pclConsentsInfo = PCLMarkupString(settings.consentsInfo),
        pclOptionalConsents = settings.optionalConsents.map { PCLGdprOptionalConsent(it) },
        pclRequiredConsents = settings.requiredConsents.map { PCLGdprRequiredConsent(it) },
        source = source,
        version = settings.version,
    )
}
