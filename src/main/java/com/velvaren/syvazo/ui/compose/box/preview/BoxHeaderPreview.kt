/*
 * Feeds Compose preview tooling a fixed set of header configurations, built once as properties of
 * the provider. Each entry pairs a header state with an optional info callback. The entries vary
 * title length, whether the more action is shown, and whether an info callback is present.
 */
package com.velvaren.syvazo.ui.compose.box.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.velvaren.syvazo.ui.compose.box.state.BoxHeaderUiState

class BoxHeaderPreview : PreviewParameterProvider<BoxHeaderPreviewParams> {

  /**
   * Lorem ipsum placeholder titles: three words for ordinary entries, and twenty words so one
   * preview shows long title text.
   */
  private val shortTitle = loremText(words = 3)
  private val longTitle = loremText(words = 20)

  private val plainParams = BoxHeaderPreviewParams(
    state = BoxHeaderUiState(title = shortTitle, hasMoreAction = false),
  )
  private val moreParams = BoxHeaderPreviewParams(
    state = BoxHeaderUiState(title = shortTitle, hasMoreAction = true),
  )
  private val infoParams = BoxHeaderPreviewParams(
    state = BoxHeaderUiState(title = shortTitle, hasMoreAction = false),
    onInfoClick = ::noOpInfoClick,
  )
  private val moreInfoParams = BoxHeaderPreviewParams(
    state = BoxHeaderUiState(title = shortTitle, hasMoreAction = true),
    onInfoClick = ::noOpMoreClick,
  )
  private val longTitleParams = BoxHeaderPreviewParams(
    state = BoxHeaderUiState(title = longTitle, hasMoreAction = true),
    onInfoClick = ::noOpClick,
  )

  /**
   * There are five entries: plainParams and moreParams leave onInfoClick null, and the other three
   * pass a no-op function reference.
   */
  override val values: Sequence<BoxHeaderPreviewParams> = sequenceOf(
    plainParams,
    moreParams,
    infoParams,
    moreInfoParams,
    longTitleParams,
  )

  /**
   * Joins the words LoremIpsum produces into one string, separated by single spaces.
   */
  private fun loremText(words: Int): String {
    return LoremIpsum(words).values.joinToString(separator = " ")
  }

  private fun noOpClick() = Unit
  private fun noOpInfoClick() = Unit
  private fun noOpMoreClick() = Unit
}
