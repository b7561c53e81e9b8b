/*
 * Feeds states into a preview of the tooltip sheet, which renders TooltipDetailsScreen once per
 * state with a no-op close handler.
 */
package com.velvaren.syvazo.ui.compose.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class TooltipDetailsScreenPreview : PreviewParameterProvider<TooltipDetailsUiState> {
  /**
   * Only Loading is listed, so the preview shows just the spinner branch, never the loaded
   * content.
   */
  override val values = sequenceOf<TooltipDetailsUiState>(TooltipDetailsUiState.Loading)
}

@Preview(
  showSystemUi = false,
  showBackground = false,
  heightDp = 400,
)
@Composable
private fun Preview(
  @PreviewParameter(provider = TooltipDetailsScreenPreview::class) state: TooltipDetailsUiState,
) {
  TooltipDetailsScreen(
    modifier = Modifier,
    state = state,
    onClose = {},
  )
}
