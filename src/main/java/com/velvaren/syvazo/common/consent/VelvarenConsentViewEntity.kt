package com.velvaren.syvazo.common.consent

import com.velvaren.syvazo.common.markup.toMarkupLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.consent.Consent

/**
 * A consent row: its text, the markup it came from, whether it is ticked, and what a tick does.
 */
data class VelvarenConsentViewEntity(
    val labelText: Label,
    val markup: MarkupString?,
    val isChecked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
) {
    companion object {
        /** The row of [consent], shown from its markup and ticked as the consent is accepted. */
        fun withMarkup(consent: Consent, onCheckedChange: (Boolean) -> Unit) = VelvarenConsentViewEntity(
            labelText = consent.text.toMarkupLabel(),
            markup = consent.text,
            isChecked = consent.isAccepted,
            onCheckedChange = onCheckedChange,
        )
    }
}
