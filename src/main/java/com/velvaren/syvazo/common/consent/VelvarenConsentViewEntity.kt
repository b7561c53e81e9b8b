package com.velvaren.syvazo.common.consent

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.markup.toMarkupLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.consent.Consent

/**
 * A consent's checkbox: its text (and the markup it came from), whether it is ticked and required,
 * the lines it shows folded, and what a tick does.
 */
data class VelvarenConsentViewEntity(
    val labelText: Label,
    val isChecked: Boolean,
    val isRequired: Boolean = false,
    val maxLines: Int = Int.MAX_VALUE,
    val markup: MarkupString? = null,
    val onCheckedChange: (Boolean) -> Unit,
) {
    companion object {
        fun fromConsent(consent: Consent, maxLines: Int, onCheckedChange: (Boolean) -> Unit) =
            VelvarenConsentViewEntity(consent.text.toLabel(), consent.isAccepted, consent.isRequired, maxLines, onCheckedChange = onCheckedChange)

        fun create(consent: Consent, maxLines: Int, onCheckedChange: (Boolean) -> Unit) =
            fromConsent(consent, maxLines, onCheckedChange)

        /** The row of [consent], shown from its markup and ticked as the consent is accepted. */
        fun withMarkup(consent: Consent, onCheckedChange: (Boolean) -> Unit) = VelvarenConsentViewEntity(
            labelText = consent.text.toMarkupLabel(),
            markup = consent.text,
            isChecked = consent.isAccepted,
            isRequired = consent.isRequired,
            onCheckedChange = onCheckedChange,
        )
    }
}
