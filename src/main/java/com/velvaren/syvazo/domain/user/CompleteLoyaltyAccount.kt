package com.velvaren.syvazo.domain.user

import com.velvaren.syvazo.domain.ReadMore
import com.velvaren.syvazo.domain.consent.Consent

/** What the loyalty account form starts from: the known personal data, the marketing consent and its read-more. */
data class CompleteLoyaltyAccount(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val marketingConsent: Consent?,
    val readMore: ReadMore?,
)
