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
    val isAccepted: Boolean,
    val pclPartners: List<PCLGdprConsentPartner>
) : Parcelable {
    /**
     * Partners are converted one by one in list order, and an empty partner list stays empty.
     */
    constructor(consent: GdprOptionalConsent) : this(
        code = consent.code,
        name = consent.name,
        pclDescription = PCLMarkupString(consent.description),
        isAccepted = consent.isAccepted,
        pclPartners = consent.partners.map { PCLGdprConsentPartner(it) }
    )

    fun toDomain(): GdprOptionalConsent = GdprOptionalConsent(
        code = code,
        name = name,
        description = pclDescription.toMarkupString(),
        isAccepted = isAccepted,
        partners = pclPartners.map { it.toDomain() }
    )
}
