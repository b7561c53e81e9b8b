package com.velvaren.syvazo.ui.compose.consent

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.consent.Consent

/** A consent's checkbox row: its text (which may hold markup) and whether it is ticked. */
@Immutable
data class ConsentUiState(
    val label: Label,
    val checked: Boolean,
) {
    companion object {
        /** A consent's row: its text and whether it is accepted. */
        fun from(consent: Consent) = ConsentUiState(consent.text.toLabel(), consent.isAccepted)
    }
}
