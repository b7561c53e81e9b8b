/*
 * Renders a selectable subscription option: the shared BasicSelectItem frame wraps
 * SelectSubscriptionContent. Both layers get the same state.onClick, so a tap on either one runs
 * the same action.
 */
package com.velvaren.syvazo.ui.compose.subscription.select

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.velvaren.syvazo.ui.compose.select.BasicSelectItem
import com.velvaren.syvazo.ui.compose.subscription.common.select.SelectSubscriptionContentUiState
import com.velvaren.syvazo.ui.compose.subscription.common.select.SelectSubscriptionContent

@Composable
fun SelectSubscription(modifier: Modifier = Modifier, state: SelectSubscriptionContentUiState) {
  // The caller's modifier applies only to the outer item, while the inner content fills the item's
  // width and wraps its own height.
  BasicSelectItem(
      modifier = modifier,
      onClick = state.onClick,
      content = {
        SelectSubscriptionContent(
            state = state,
            onClick = state.onClick,
            modifier = Modifier.wrapContentHeight().fillMaxWidth(),
        )
      },
  )
}

/**
 * A design-time preview fed by the single sample state from SelectSubscriptionPreview.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(SelectSubscriptionPreview::class) state: SelectSubscriptionContentUiState,
) {
  SelectSubscription(state = state)
}
