package com.velvaren.syvazo.domain.consent

import com.velvaren.syvazo.domain.MarkupString
import java.io.Serializable

/**
 * A consent the user is asked for: its text, whether it is required, whether it is accepted, and
 * whether it was accepted when offered ([isPreAccepted]), the state a reset goes back to.
 */
data class Consent(
    val consentId: ConsentId,
    val text: MarkupString,
    val isRequired: Boolean,
    val isAccepted: Boolean,
    val isPreAccepted: Boolean = isAccepted,
) : Serializable {
    val id: ConsentId get() = consentId

    fun withAccepted(isAccepted: Boolean): Consent = copy(isAccepted = isAccepted)
}

/** A required consent is fulfilled once accepted; an optional one always is. */
fun Consent.isFulfilled(): Boolean = !isRequired || isAccepted
