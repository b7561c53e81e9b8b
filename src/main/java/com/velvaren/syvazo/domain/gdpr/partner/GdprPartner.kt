package com.velvaren.syvazo.domain.gdpr.partner

import com.velvaren.syvazo.domain.MarkupString

/** A partner that an optional consent lets the app share data with: its code, name and privacy policy link. */
data class GdprPartner(
    val code: Int,
    val name: String,
    val privacyPolicyLink: MarkupString,
)
