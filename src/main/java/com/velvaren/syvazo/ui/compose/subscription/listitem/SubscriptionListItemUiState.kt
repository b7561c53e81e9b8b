/*
 * Immutable state for one subscription list row, pairing its single-choice selection with the
 * content shown inside it.
 */
package com.velvaren.syvazo.ui.compose.subscription.listitem

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.choice.single.SingleChoiceUiState
import com.velvaren.syvazo.ui.compose.subscription.common.select.SelectSubscriptionContentUiState

@Immutable
data class SubscriptionListItemUiState(
    val selection: SingleChoiceUiState,
    val content: SelectSubscriptionContentUiState,
)
