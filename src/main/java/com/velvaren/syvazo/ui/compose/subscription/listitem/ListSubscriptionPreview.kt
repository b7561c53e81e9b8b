/*
 * Supplies preview states for the subscription list item: two states that share the same content
 * from the select-content preview and differ only in whether the choice is selected.
 */
package com.velvaren.syvazo.ui.compose.subscription.listitem

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.compose.choice.single.SingleChoiceUiState
import com.velvaren.syvazo.ui.compose.subscription.common.select.SelectSubscriptionContentPreview

class ListSubscriptionPreview : PreviewParameterProvider<SubscriptionListItemUiState> {
    val selectContentPreview = SelectSubscriptionContentPreview()
    val initialSelection = SingleChoiceUiState.selected()
    val otherSelection = SingleChoiceUiState.unselected()

    val content = selectContentPreview.baseState

    val firstItem = SubscriptionListItemUiState(
        selection = initialSelection,
        content = content,
    )

    /**
     * Copying keeps the content identical, so the two previews show only the selected versus
     * unselected look.
     */
    val secondItem = firstItem.copy(
        selection = otherSelection,
    )

    override val values = sequenceOf(
        firstItem,
        secondItem,
    )
}
