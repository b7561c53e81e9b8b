/*
 * Shows a tooltip's details in a rounded bottom sheet: a header with a close action, a scrollable
 * markup subtitle and an optional tertiary button. One onClose callback serves both the header's
 * close action and the button, so either one dismisses the same way.
 */
package com.velvaren.syvazo.ui.compose.tooltip.basic

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.common.extension.asString
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.TertiaryTextButton
import com.velvaren.syvazo.ui.compose.header.navigation.HeaderNavigation
import com.velvaren.syvazo.ui.compose.sheet.BottomGradient
import com.velvaren.syvazo.ui.compose.sheet.RoundedBottomSheetSurface
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun BasicTooltipDetailsScreen(
    modifier: Modifier = Modifier,
    state: BasicTooltipDetailsUiState,
    subtitleTextStyle: TextStyle = defaultSubtitleTextStyle(),
    onClose: () -> Unit
) {
    // Hoisted here so TooltipSubtitle scrolls it and TooltipSubtitleWithGradient reads
    // canScrollForward from the same instance; with separate states the gradient would not follow
    // the text's scroll position.
    val scrollState = rememberScrollState()
    RoundedBottomSheetSurface(
        modifier = modifier.fillMaxWidth().wrapContentHeight()
    ) {
        // The interop connection forwards nested scroll deltas to an enclosing View-based
        // scrolling parent, so the sheet's host sees the scrolling that the subtitle does not
        // consume.
        Column(
            modifier = Modifier.nestedScroll(connection = rememberNestedScrollInteropConnection())
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeaderNavigation(
                modifier = Modifier.fillMaxWidth(),
                title = state.title.asString(),
                onCloseClick = onClose
            )
            Spacer(modifier = Modifier.height(20.dp))
            // With fill = false the subtitle takes only its natural height, capped at the space
            // left after the unweighted header, spacer and button are measured; text taller than
            // that scrolls instead of pushing the button off the sheet.
            TooltipSubtitleWithGradient(
                modifier = Modifier.weight(1f, fill = false),
                label = state.subtitle,
                scrollState = scrollState,
                style = subtitleTextStyle
            )
            // A null buttonTitle drops both the spacer and the button, so no trailing gap is left
            // below the subtitle.
            state.buttonTitle?.let { TertiaryButton(buttonTitle = it, onClick = onClose) }
        }
    }
}

@Composable
private fun TertiaryButton(buttonTitle: Label, onClick: () -> Unit) {
    Spacer(modifier = Modifier.height(16.dp))
    TertiaryTextButton(
        modifier = Modifier.fillMaxWidth(),
        state = ButtonUiState.default,
        text = buttonTitle.asString(),
        style = VelvarenTheme.typography.button,
        onClick = onClick
    )
}

@Composable
private fun TooltipSubtitleWithGradient(
    modifier: Modifier = Modifier,
    label: Label,
    scrollState: ScrollState,
    style: TextStyle
) {
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        TooltipSubtitle(
            label = label,
            scrollState = scrollState,
            style = style
        )
        // matchParentSize sizes the overlay to the subtitle without adding to the Box's measured
        // size; the gradient shows only while more text lies below the visible part, so it goes
        // away at the end or when the text fits.
        Box(
            modifier = Modifier.matchParentSize()
        ) {
            BottomGradient(visible = scrollState.canScrollForward)
        }
    }
}

@Composable
private fun TooltipSubtitle(
    modifier: Modifier = Modifier,
    label: Label,
    scrollState: ScrollState,
    style: TextStyle
) {
    MarkupText(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(bottom = 2.dp),
        state = MarkupTextUiState(
            label = label,
            textStyle = style
        )
    )
}

/**
 * Composable because it reads the current theme; it is evaluated as the default argument during
 * composition.
 */
@Composable
private fun defaultSubtitleTextStyle(): TextStyle =
    VelvarenTheme.typography.body.copy(
        color = VelvarenTheme.colors.contentAutoInverseVariant
    )
