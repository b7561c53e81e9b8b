/*
 * Shows tooltip details as a bottom sheet with a handle, then either a spinner or the loaded
 * title, a scrollable subtitle and an optional close button. TooltipDetailsScreen picks the branch
 * from the state. The subtitle helper owns one scroll state that both the text and its fade
 * gradient read. The button helper resolves its label against the current context before showing
 * it.
 */
package com.velvaren.syvazo.ui.compose.tooltip

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.TertiaryTextButton
import com.velvaren.syvazo.ui.compose.layout.velvarenFontPadding
import com.velvaren.syvazo.ui.compose.sheet.BottomSheetGradient
import com.velvaren.syvazo.ui.compose.sheet.BottomSheetHandle
import com.velvaren.syvazo.ui.compose.sheet.RoundedBottomSheetSurface
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun TooltipDetailsScreen(
  modifier: Modifier = Modifier,
  state: TooltipDetailsUiState,
  onClose: () -> Unit,
) {
  RoundedBottomSheetSurface(modifier = modifier.fillMaxWidth().wrapContentSize()) {
    // The nested scroll interop connection passes this column's scroll deltas to the hosting View
    // hierarchy, so a View-based parent can react when the subtitle scrolls.
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
      modifier =
        Modifier
          .nestedScroll(rememberNestedScrollInteropConnection())
          .padding(16.dp),
    ) {
      BottomSheetHandle()
      Spacer(modifier = Modifier.height(20.dp))
      // Only Loaded shows content. Every other state, Loading included, falls through to the
      // spinner, so any new state variant also shows a spinner until it gets its own branch.
      when (state) {
        is TooltipDetailsUiState.Loaded -> Loaded(state, onClose)
        else -> Loading()
      }
    }
  }
}

@Composable
private fun ColumnScope.Loaded(
  state: TooltipDetailsUiState.Loaded,
  onClose: () -> Unit,
) {
  TooltipTitle(state.title)
  Spacer(modifier = Modifier.height(16.dp))
  TooltipSubtitleWithGradient(state.subtitle)
  // The subtitle is the only weighted child, and it sits between the title and the button, so long
  // text scrolls while the button stays below it.
  TooltipButton(state.buttonTitle, onClose)
}

@Composable
private fun Loading() {
  // The fixed 64dp height gives the sheet a steady body while loading, whatever size the spinner
  // has.
  Box(
    modifier = Modifier.fillMaxWidth().height(64.dp),
    contentAlignment = Alignment.Center,
  ) {
    CircularProgressIndicator(
      color = VelvarenTheme.colors.primary,
    )
  }
}

@Composable
private fun TooltipTitle(title: Label) {
  MarkupText(
    state =
      MarkupTextUiState(
        label = title,
        style =
          VelvarenTheme.typography.title.copy(
            color = VelvarenTheme.colors.title,
            textAlign = TextAlign.Center,
          ),
      ),
    modifier = Modifier.fillMaxWidth().velvarenFontPadding(3.sp),
  )
}

@Composable
private fun ColumnScope.TooltipSubtitleWithGradient(body: Label) {
  // The scroll state is created here rather than inside TooltipSubtitle so that the sibling
  // gradient can read it.
  val scroll = rememberScrollState()
  // weight(1f, fill = false) limits the box to the column's leftover height without making it fill
  // that space. Short text keeps its natural height, and long text is capped and scrolls.
  Box(
    modifier = Modifier.fillMaxWidth().wrapContentSize().weight(1f, fill = false),
    contentAlignment = Alignment.TopStart,
  ) {
    TooltipSubtitle(body, scroll)
    // The gradient is drawn after the text, so it sits on top of it. It is visible only while
    // content remains below the viewport, and is false once the text is scrolled to the end or
    // fits.
    BottomSheetGradient(visible = scroll.canScrollForward)
  }
}

@Composable
private fun TooltipSubtitle(body: Label, scroll: ScrollState) {
  // The padding comes after verticalScroll, so the 2dp belongs to the scrolled content and appears
  // only at its end.
  MarkupText(
    state =
      MarkupTextUiState(
        label = body,
        style = VelvarenTheme.typography.body.copy(color = VelvarenTheme.colors.bodyRegularText),
      ),
    modifier = Modifier.fillMaxWidth().verticalScroll(scroll).padding(bottom = 2.dp),
  )
}

@Composable
private fun TooltipButton(buttonTitle: Label?, onClose: () -> Unit) {
  // A null title means no spacer and no button, so the sheet then ends at the subtitle with no
  // close control.
  buttonTitle ?: return
  val cx = LocalContext.current
  // Keyed on both the label and the context, so resolving and uppercasing rerun only when either
  // changes. uppercase() uses the root locale, not the device locale.
  val title = remember(buttonTitle, cx) { buttonTitle.resolve(cx).uppercase() }
  Spacer(modifier = Modifier.height(16.dp))
  TertiaryTextButton(
    modifier = Modifier.fillMaxWidth(),
    state = ButtonUiState.default,
    text = title,
    style = VelvarenTheme.typography.button,
    onClick = onClose,
  )
}
