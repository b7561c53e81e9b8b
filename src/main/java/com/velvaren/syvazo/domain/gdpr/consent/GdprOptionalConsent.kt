package com.velvaren.syvazo.domain.gdpr.consent

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.gdpr.partner.GdprPartner

/** A consent the user may refuse: its code, texts, the partners it covers and whether it is accepted. */
data class GdprOptionalConsent(
    val code: Int,
    val name: String,
    val description: MarkupString,
    val partners: List<GdprPartner>,
    val isAccepted: Boolean = false,
)

/** The consents with exactly those whose code is in [acceptedCodes] marked accepted. */
fun List<GdprOptionalConsent>.withAcceptedCodes(acceptedCodes: Set<Int>): List<GdprOptionalConsent> =
    map { it.copy(isAccepted = it.code in acceptedCodes) }
