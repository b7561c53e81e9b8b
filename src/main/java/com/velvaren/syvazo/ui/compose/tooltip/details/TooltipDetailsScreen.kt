/*
 * Draws tooltip details inside a rounded bottom sheet, showing a spinner until the state is Loaded
 * and then a title, a scrollable subtitle and an optional button. Loaded and
 * TooltipSubtitleWithGradient extend ColumnScope so the subtitle can take a weighted share of the
 * column's height. The subtitle and its bottom fade share one ScrollState, which is how the fade
 * knows whether more text lies below. The button only appears when a label is given, and tapping
 * it calls onClose.
 */
package com.velvaren.syvazo.ui.compose.tooltip.details

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.TertiaryTextButton
import com.velvaren.syvazo.ui.compose.sheet.BottomSheetGradient
import com.velvaren.syvazo.ui.compose.sheet.BottomSheetHandle
import com.velvaren.syvazo.ui.compose.sheet.RoundedBottomSheetSurface
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Any state other than Loaded falls through to the spinner, so new state types show as loading
 * until they are handled here.
 */
@Composable
fun TooltipDetailsScreen(
    modifier: Modifier = Modifier,
    state: TooltipDetailsUiState,
    onClose: () -> Unit
) {
    RoundedBottomSheetSurface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // The interop connection passes scroll deltas the inner subtitle scroll does not use on to
        // a View-based nested scrolling parent, so the sheet and the text can share a drag.
        Column(
            modifier = Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BottomSheetHandle()
            Spacer(Modifier.height(20.dp))
            // The type check smart-casts state, so Loaded receives the typed value without a cast.
            if (state is TooltipDetailsUiState.Loaded) {
                Loaded(state, onClose)
            } else {
                Loading()
            }
        }
    }
}

@Composable
private fun Loading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = VelvarenTheme.colors.loader)
    }
}

@Composable
private fun ColumnScope.Loaded(
    loaded: TooltipDetailsUiState.Loaded,
    onClose: () -> Unit
) {
    TooltipTitle(loaded.title)
    Spacer(Modifier.height(16.dp))
    TooltipSubtitleWithGradient(loaded.subtitle)
    // The button comes after the weighted subtitle, so when space is short the subtitle shrinks
    // and scrolls while the button stays in view.
    TooltipButton(loaded.buttonTitle, onClose)
}

@Composable
private fun TooltipTitle(label: Label) {
    MarkupText(
        Modifier.fillMaxWidth(),
        MarkupTextUiState(
            label,
            style = VelvarenTheme.typography.headline.copy(
                color = VelvarenTheme.colors.textPrimary,
                textAlign = TextAlign.Center
            )
        )
    )
}

/**
 * With weight(1f, fill = false) the box is never taller than its text, but it is capped at the
 * height left over once the other children are measured; text beyond that cap scrolls.
 */
@Composable
private fun ColumnScope.TooltipSubtitleWithGradient(label: Label) {
    // One ScrollState drives both the subtitle's scrolling and the gradient's visibility, so they
    // stay in step.
    val scrollState = rememberScrollState()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .weight(1f, fill = false)
    ) {
        TooltipSubtitle(label, scrollState)
        // Fades the bottom edge while there is more text to scroll to
        BottomSheetGradient(scrollState.canScrollForward)
    }
}

@Composable
private fun TooltipSubtitle(label: Label, scrollState: ScrollState) {
    // Padding applied after verticalScroll pads the scrolled content, adding 2dp below the last
    // line.
    MarkupText(
        Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(bottom = 2.dp),
        MarkupTextUiState(
            label,
            style = VelvarenTheme.typography.body.copy(
                color = VelvarenTheme.colors.textSecondary
            )
        )
    )
}

@Composable
private fun TooltipButton(label: Label?, onClick: () -> Unit) {
    // A null label skips the spacer as well, so no empty gap is left under the subtitle.
    if (label == null) return
    val context = LocalContext.current
    // The resolved text is cached and recomputed only when the label or the context changes.
    val text = remember(label, context) { label.resolve(context) }
    Spacer(Modifier.height(16.dp))
    TertiaryTextButton(
        Modifier.fillMaxWidth(),
        ButtonUiState.default,
        text,
        VelvarenTheme.typography.button,
        onClick = onClick
    )
}

/**
 * Wraps the screen in the theme with a no-op close callback for any given state.
 */
@Composable
private fun Preview(state: TooltipDetailsUiState) {
    VelvarenTheme {
        TooltipDetailsScreen(Modifier, state, onClose = {})
    }
}
