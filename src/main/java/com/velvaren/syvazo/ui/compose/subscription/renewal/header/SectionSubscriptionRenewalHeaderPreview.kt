/*
 * Supplies a single sample header state for previews. It pairs an unchecked checkbox and a no-op
 * click handler with content taken from the shared header content preview.
 */
package com.velvaren.syvazo.ui.compose.subscription.renewal.header

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.compose.checkbox.CheckboxUiState
import com.velvaren.syvazo.ui.compose.subscription.header.SectionSubscriptionHeaderContentPreview

class SectionSubscriptionRenewalHeaderPreview : PreviewParameterProvider<SectionSubscriptionRenewalHeaderUiState> {

    /**
     * Reuses the shared content sample so both previews show the same content.
     */
    private val contentPreview = SectionSubscriptionHeaderContentPreview()

    /**
     * Public, so other previews can embed this header state.
     */
    val state = SectionSubscriptionRenewalHeaderUiState(
        checkbox = CheckboxUiState.unchecked(),
        onCheckboxClick = {},
        content = contentPreview.contentState
    )

    /**
     * Contains only one value, so the preview renders only one variant.
     */
    override val values: Sequence<SectionSubscriptionRenewalHeaderUiState> = sequenceOf(state)
}
