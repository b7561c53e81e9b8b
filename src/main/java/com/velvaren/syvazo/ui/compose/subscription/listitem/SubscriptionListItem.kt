/*
 * Renders one subscription row by placing the select-subscription content inside a single-choice
 * item whose selected look comes from the UI state. A preview draws it with each state from the
 * list-item preview provider.
 */
package com.velvaren.syvazo.ui.compose.subscription.listitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.ui.compose.choice.single.SingleChoiceItem
import com.velvaren.syvazo.ui.compose.preview.VelvarenPreview
import com.velvaren.syvazo.ui.compose.preview.VelvarenPreviewContent
import com.velvaren.syvazo.ui.compose.subscription.common.select.SelectSubscriptionContent

@Composable
fun SubscriptionListItem(
    modifier: Modifier = Modifier,
    state: SubscriptionListItemUiState,
    onClick: () -> Unit,
) {
    // The same onClick reaches both the choice item and the inner content, so tapping either fires
    // one callback; the caller's modifier applies only to the outer item.
    SingleChoiceItem(
        state = state.selection,
        content = {
            SelectSubscriptionContent(
                state = state.content,
                onClick = onClick
            )
        },
        onClick = onClick,
        modifier = modifier,
    )
}

@Composable
@VelvarenPreview
internal fun Preview(
    @PreviewParameter(ListSubscriptionPreview::class)
    state: SubscriptionListItemUiState,
) {
    VelvarenPreviewContent {
        SubscriptionListItem(
            state = state,
            onClick = { /* no op */ }
        )
    }
}
