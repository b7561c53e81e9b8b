/*
 * Renders bottom sheet details as a top-aligned, start-aligned column: a title always, then an
 * optional subtitle and an optional sections list, each preceded by its own spacer. Title and
 * Subtitle share the same horizontal text padding and differ only in typography.
 */
package com.velvaren.syvazo.ui.compose.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.bottomsheet.state.BottomSheetDetailsUiState
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Composable
fun BottomSheetDetailsContent(
  modifier: Modifier = Modifier,
  state: BottomSheetDetailsUiState,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Title(state.title)

    // The tiny spacer sits inside let, so no gap is left under the title when the subtitle is
    // null.
    state.subtitle?.let {
      Spacer(Modifier.height(BottomSheetDetailsDefaults.tinySpacing))
      Subtitle(it)
    }

    // For an empty list both the sections and their leading section spacer are skipped, so a
    // title-only sheet ends with no trailing space.
    if (state.sections.isNotEmpty()) {
      Spacer(Modifier.height(BottomSheetDetailsDefaults.sectionPadding))
      BottomSheetSections(
        modifier = Modifier.fillMaxWidth(),
        sections = state.sections
      )
    }
  }
}

/**
 * Vertical padding is zero, so vertical spacing comes only from the spacers in
 * BottomSheetDetailsContent.
 */
@Composable
fun Title(label: Label) = MarkupText(
  modifier = Modifier.padding(
    horizontal = BottomSheetDetailsDefaults.textPadding,
    vertical = 0.dp
  ),
  state = MarkupTextUiState(
    label = label,
    style = BottomSheetDetailsTypography.titleStyle()
  )
)


@Composable
fun Subtitle(label: Label) = MarkupText(
  modifier = Modifier.padding(
    horizontal = BottomSheetDetailsDefaults.textPadding,
    vertical = 0.dp
  ),
  state = MarkupTextUiState(
    label = label,
    style = BottomSheetDetailsTypography.subtitleStyle()
  )
)
