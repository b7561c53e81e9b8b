/*
 * Makes a GDPR required consent parcelable with only a name and a markup description; unlike the
 * optional consent it has no code, acceptance flag or partners.
 */
package com.velvaren.syvazo.parcelabledomain.privacy.gdpr

import android.os.Parcelable
import com.velvaren.syvazo.domain.gdpr.consent.GdprRequiredConsent
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLGdprRequiredConsent(
    val name: String,
    val pclDescription: PCLMarkupString
) : Parcelable {
    constructor(consent: GdprRequiredConsent) : this(
        name = consent.name,
        pclDescription = PCLMarkupString(consent.description)
    )

    fun toDomain(): GdprRequiredConsent = GdprRequiredConsent(
        name = name,
        description = pclDescription.toMarkupString()
    )
}
