/*
 * Converts a consent to a parcelable form and back. The secondary constructor unwraps the id and
 * wraps the markup text, and toConsent reverses both, so a round trip keeps the id, the text and
 * both flags.
 */
package com.velvaren.syvazo.parcelabledomain.consent

import android.os.Parcelable
import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.consent.ConsentId
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

/**
 * Parcelable form of a [Consent]: its id, its text, whether it is required and whether it is
 * accepted.
 */
@Parcelize
data class PCLConsent(
    val id: String,
    val text: PCLMarkupString,
    val isRequired: Boolean,
    val isAccepted: Boolean,
) : Parcelable {

    constructor(consent: Consent) : this(
        id = consent.consentId.value,
        text = PCLMarkupString(consent.text),
        isRequired = consent.isRequired,
        isAccepted = consent.isAccepted,
    )

    fun toConsent(): Consent = Consent(
        consentId = ConsentId(id),
        text = text.toMarkupString(),
        isRequired = isRequired,
        isAccepted = isAccepted,
    )

    fun toDomain(): Consent = toConsent()
}
