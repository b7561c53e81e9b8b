/*
 * Renders BottomSheetDetailsContent full-width, with content padding, on a surface in the theme
 * background colour, for whatever state has been assigned.
 */
package com.velvaren.syvazo.ui.compose.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.compose.bottomsheet.state.BottomSheetDetailsUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

class BottomSheetDetailsPreview {

  /**
   * Must be assigned before renderPreview runs; reading it uninitialized throws
   * UninitializedPropertyAccessException.
   */
  lateinit var state: BottomSheetDetailsUiState

  @Composable
  fun renderPreview() {
    Surface(color = VelvarenTheme.colors.background) {
      BottomSheetDetailsContent(
        modifier = Modifier
          .fillMaxWidth()
          .padding(BottomSheetDetailsDefaults.contentPadding),
        state = state,
      )
    }
  }
}
