/*
 * Groups the push-notification agreement block into a title, an agreement text and a switch state;
 * @Immutable tells Compose that instances won't change.
 */
package com.velvaren.syvazo.purchase.thankyoupage.view.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class PushAgreementUiState(
    val title: MarkupTextUiState,
    val agreement: MarkupTextUiState,
    val toggle: SwitchUiState
)
