package com.velvaren.syvazo.common.consent

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.consent.Consent

/** A consent's checkbox: its text, whether it is ticked and required, the lines it shows folded, and what a tick does. */
data class VelvarenConsentViewEntity(
    val labelText: Label,
    val isChecked: Boolean,
    val isRequired: Boolean,
    val maxLines: Int,
    val onCheckedChange: (Boolean) -> Unit,
) {
    companion object {
        fun fromConsent(consent: Consent, maxLines: Int, onCheckedChange: (Boolean) -> Unit) =
            VelvarenConsentViewEntity(consent.text.toLabel(), consent.isAccepted, consent.isRequired, maxLines, onCheckedChange)

        fun create(consent: Consent, maxLines: Int, onCheckedChange: (Boolean) -> Unit) =
            fromConsent(consent, maxLines, onCheckedChange)
    }
}
