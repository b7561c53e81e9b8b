package com.velvaren.syvazo.parcelabledomain.privacy.gdpr

import android.os.Parcelable
import com.velvaren.syvazo.domain.gdpr.partner.GdprPartner
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLGdprConsentPartner(
    val code: Int,
    val name: String,
    val pclPrivacyPolicy: PCLMarkupString
) : Parcelable {
    constructor(partner: GdprPartner) : this(
        code = partner.code,
        name = partner.name,
        pclPrivacyPolicy = PCLMarkupString(partner.privacyPolicyLink)
    )

    fun toDomain(): GdprPartner = GdprPartner(
        code = code,
        name = name,
        privacyPolicyLink = pclPrivacyPolicy.toMarkupString()
    )
}
