package com.velvaren.syvazo.domain.gdpr.consent

import com.velvaren.syvazo.domain.MarkupString

/** A consent the app needs to work: only its name and description are shown. */
data class GdprRequiredConsent(
    val name: String,
    val description: MarkupString,
)
