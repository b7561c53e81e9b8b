/*
 * Provides a single preview state for the renewal section. It borrows header and selector states
 * from their own preview providers and fills both label texts with placeholder words.
 */
package com.velvaren.syvazo.ui.compose.subscription.renewal

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.subscription.labels.ExpiringAndSavingsUiState
import com.velvaren.syvazo.ui.compose.subscription.renewal.header.SectionSubscriptionRenewalHeaderPreview
import com.velvaren.syvazo.ui.compose.subscription.select.SelectSubscriptionPreview
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class SectionSubscriptionRenewalPreview : PreviewParameterProvider<SectionSubscriptionRenewalUiState> {

    /**
     * LoremIpsum(5) yields one five-word placeholder string; first() takes it, and the same label
     * then backs both the expiring and the savings text.
     */
    val label = Label.of(LoremIpsum(5).values.first())
    val headerPreview = SectionSubscriptionRenewalHeaderPreview()
    val selectPreview = SelectSubscriptionPreview()

    /**
     * Only one state is emitted, and its savings-details click does nothing.
     */
    override val values = sequenceOf(
        SectionSubscriptionRenewalUiState(
            header = headerPreview.state,
            expiringAndSavings = ExpiringAndSavingsUiState(
                expiringLabel = MarkupTextUiState(label),
                savingsLabel = MarkupTextUiState(label),
                onSavingDetailsClick = { /* no op */ },
            ),
            selector = selectPreview.state,
        )
    )
}
