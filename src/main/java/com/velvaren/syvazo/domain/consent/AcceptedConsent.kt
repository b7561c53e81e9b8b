package com.velvaren.syvazo.domain.consent

import com.velvaren.syvazo.domain.MarkupString
import java.io.Serializable

/** A consent the user accepted, sent with a purchase: its id and the text that was accepted. */
data class AcceptedConsent(
    val consentId: ConsentId,
    val message: MarkupString,
) : Serializable

/** The accepted form of this consent, or null when it is not accepted. */
fun Consent.toAcceptedConsent(): AcceptedConsent? =
    if (isAccepted) AcceptedConsent(consentId, text) else null
