package com.velvaren.syvazo.domain.consent

import com.velvaren.syvazo.domain.MarkupString
import java.io.Serializable

/** A consent the user is asked for: its text, whether it is required and whether it is accepted. */
data class Consent(
    val consentId: ConsentId,
    val text: MarkupString,
    val isRequired: Boolean,
    val isAccepted: Boolean,
) : Serializable {
    val id: ConsentId get() = consentId

    fun withAccepted(isAccepted: Boolean): Consent = copy(isAccepted = isAccepted)
}
