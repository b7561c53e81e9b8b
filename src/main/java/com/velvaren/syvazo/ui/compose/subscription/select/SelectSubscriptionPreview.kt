/*
 * Feeds the SelectSubscription preview the base sample state from
 * SelectSubscriptionContentPreview. That state is exposed both as a public state property and as
 * the provider's only value, so the preview renders once.
 */
package com.velvaren.syvazo.ui.compose.subscription.select

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.ui.compose.subscription.common.select.SelectSubscriptionContentPreview
import com.velvaren.syvazo.ui.compose.subscription.common.select.SelectSubscriptionContentUiState

class SelectSubscriptionPreview :
    PreviewParameterProvider<SelectSubscriptionContentUiState> {

  private val contentPreview = SelectSubscriptionContentPreview()

  val state = contentPreview.baseState

  override val values = sequenceOf(state)
}
