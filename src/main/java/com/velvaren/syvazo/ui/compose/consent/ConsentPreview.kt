package com.velvaren.syvazo.ui.compose.consent

import com.velvaren.syvazo.common.model.Label

/**
 * Consent rows for previews: the regulations and the subscription start, both unchecked, and a
 * checked marketing consent.
 */
class ConsentPreview {
    val regulations = ConsentUiState(Label.of("Akceptuję [b]regulamin[b] programu."), checked = false)
    val startSubscription = ConsentUiState(Label.of("Chcę rozpocząć subskrypcję od razu."), checked = false)

    fun consent() = ConsentUiState(Label.of("Zgoda na informacje marketingowe."), checked = true)
}
