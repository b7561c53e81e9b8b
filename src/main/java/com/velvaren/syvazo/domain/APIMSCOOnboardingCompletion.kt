package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The end of the store-mode onboarding as the backend takes it: the accepted consent's id, if any. */
data class APIMSCOOnboardingCompletion(
    @Json(name = "consentId") val consentId: String? = null,
)
