package com.velvaren.syvazo.parcelabledomain.privacy.gdpr

import android.os.Parcelable
import com.velvaren.syvazo.domain.gdpr.consent.GdprOptionalConsent
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLGdprOptionalConsent(
    val code: Int,
    val name: String,
    val pclDescription: PCLMarkupString,
    val isEnabled: Boolean,
    val isAgreed: Boolean,
    val pclPartners: List<PCLGdprConsentPartner>
) : Parcelable {
    /**
     * Partners are converted one by one in list order, and an empty partner list stays empty.
     */
    constructor(consent: GdprOptionalConsent) : this(
        code = consent.code,
        name = consent.name,
        pclDescription = PCLMarkupString(consent.description),
        isEnabled = consent.isEnabled,
        isAgreed = consent.isAgreed,
        pclPartners = consent.partners.map { PCLGdprConsentPartner(it) }
    )

    fun toDomain(): GdprOptionalConsent = GdprOptionalConsent(
        code = code,
        name = name,
        description = pclDescription.toMarkupString(),
        isEnabled = isEnabled,
        isAgreed = isAgreed,
        partners = pclPartners.map { it.toDomain() }
    )
}
