/*
 * Renders a tutorial bottom sheet with a handle, a scrollable block (image, title, subtitle,
 * optional section header and captions), a primary action button and a close button.
 * AvailableFundsTutorialScreen passes its content lambda to TutorialBody, which places it under
 * the handle inside a RoundedBottomSheetSurface. ContentWithGradient wraps the scrollable Content
 * and overlays a gradient while more content lies below. Text comes from the Labels in
 * AvailableFundsTutorialUiState, and both callbacks are only forwarded to the buttons. Preview
 * builds a state from placeholder words around a given section.
 */
package com.velvaren.syvazo.availablefunds.tutorial.view.composable

import androidx.compose.foundation.Image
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.availablefunds.AvailableFundsResources
import com.velvaren.syvazo.availablefunds.tutorial.viewmodel.state.AvailableFundsTutorialSectionUiState
import com.velvaren.syvazo.availablefunds.tutorial.viewmodel.state.AvailableFundsTutorialUiState
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.button.TertiaryTextButton
import com.velvaren.syvazo.ui.compose.sheet.bottomGradient
import com.velvaren.syvazo.ui.compose.sheet.bottomSheetHandle
import com.velvaren.syvazo.ui.compose.sheet.RoundedBottomSheetSurface
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun AvailableFundsTutorialScreen(
    modifier: Modifier = Modifier,
    state: AvailableFundsTutorialUiState,
    onNavigateToAvailableFundsClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // The interop connection lets this Compose scrolling take part in nested scrolling with a
    // hosting View parent. Inside the lambda, weight(1f, fill = false) gives the scrollable block
    // at most the height left after the spacers and buttons, but no more than it needs. A tall
    // tutorial therefore scrolls while both buttons stay on screen, and a short one keeps the
    // sheet compact.
    TutorialBody(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .nestedScroll(rememberNestedScrollInteropConnection()),
        content = {
            ContentWithGradient(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                state = state,
            )
            Spacer(modifier = Modifier.height(16.dp))
            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                label = state.actionLabel,
                onClick = onNavigateToAvailableFundsClick,
            )
            Spacer(modifier = Modifier.height(16.dp))
            CloseButton(modifier = Modifier.fillMaxWidth(), onClick = onCloseClick)
            Spacer(modifier = Modifier.height(16.dp))
        },
    )
}

/**
 * A [RoundedBottomSheetSurface] with a sheet handle above the content.
 */
@Composable
private fun TutorialBody(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    RoundedBottomSheetSurface(modifier = modifier) {
        // Horizontal padding sits inside the surface, so the surface background still spans the
        // full width while the handle, text and buttons are inset by 16dp.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Gives 8dp above the handle and 24dp between the handle and the first content.
            Spacer(modifier = Modifier.height(8.dp))
            bottomSheetHandle()
            Spacer(modifier = Modifier.height(24.dp))

            // Runs in this Column's ColumnScope, which is what lets the caller use weight on
            // ContentWithGradient.
            content()
        }
    }
}

@Composable
private fun ContentWithGradient(
    modifier: Modifier = Modifier,
    state: AvailableFundsTutorialUiState,
) {
    // Created here rather than inside Content so the same state drives both the verticalScroll and
    // the gradient's visibility.
    val scrollState = rememberScrollState()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Padding comes after verticalScroll, so it is part of the scrolled content: the last
        // caption ends 16dp above the scroll end instead of at the gradient's edge.
        Content(
            modifier = Modifier
                .wrapContentHeight()
                .verticalScroll(scrollState)
                .padding(bottom = 16.dp),
            state = state,
        )
        // Shown while there is more content below.
        bottomGradient(visible = scrollState.canScrollForward)
    }
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    state: AvailableFundsTutorialUiState,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = AvailableFundsResources.Painters.tutorialImage(),
            contentDescription = AvailableFundsResources.Texts.tutorialImageContentDescription(),
        )
        Spacer(modifier = Modifier.height(32.dp))

        showTitle(label = state.title)
        Spacer(modifier = Modifier.height(16.dp))

        showSubtitle(modifier = Modifier.fillMaxWidth(), label = state.subtitle)
        Spacer(modifier = Modifier.height(16.dp))

        showSectionsHeader(modifier = Modifier.fillMaxWidth(), label = state.section.title)
        Spacer(modifier = Modifier.height(8.dp))

        // The captions column aligns its children to the start, overriding the outer column's
        // centring.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty captions list renders nothing here, leaving only the header and its spacer.
            state.section.captions.forEach {
                Caption(state = it)
            }
        }
    }
}

/**
 * Passes no modifier, so the text wraps its width and is centred by the parent column;
 * TextAlign.Center centres each line when it wraps.
 */
@Composable
private fun showTitle(label: Label) {
    MarkupText(
        state = MarkupTextUiState(
            label = label,
            style = VelvarenTheme.typography.title.copy(
                color = VelvarenTheme.colors.title,
                textAlign = TextAlign.Center,
            ),
        ),
    )
}

/**
 * fillMaxWidth with TextAlign.Start makes the subtitle left-aligned across the whole width instead
 * of centred as a narrow block.
 */
@Composable
private fun showSubtitle(modifier: Modifier = Modifier, label: Label) {
    MarkupText(
        modifier = modifier,
        state = MarkupTextUiState(
            label = label,
            style = VelvarenTheme.typography.body.copy(
                color = VelvarenTheme.colors.textSecondary,
                textAlign = TextAlign.Start,
            ),
        ),
    )
}

@Composable
private fun showSectionsHeader(modifier: Modifier = Modifier, label: Label?) {
    // A null header draws nothing, but the 8dp spacer that Content adds after this call still
    // appears.
    if (label == null) {
        return
    }

    MarkupText(
        modifier = modifier,
        state = MarkupTextUiState(
            label = label,
            style = VelvarenTheme.typography.titleMedium.copy(
                color = VelvarenTheme.colors.title,
                textAlign = TextAlign.Start,
            ),
        ),
    )
}

/**
 * The Label is resolved to a string with the current composition's Context. The button always uses
 * ButtonUiState.default.
 */
@Composable
private fun ActionButton(modifier: Modifier = Modifier, label: Label, onClick: () -> Unit) {
    PrimaryTextButton(
        modifier = modifier,
        state = ButtonUiState.default,
        text = label.text(LocalContext.current),
        onClick = onClick,
    )
}

/**
 * Unlike the action button, its text comes from the module resources, not from the UI state.
 */
@Composable
private fun CloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    TertiaryTextButton(
        modifier = modifier,
        state = ButtonUiState.default,
        text = AvailableFundsResources.Texts.tertiaryButton(),
        onClick = onClick,
    )
}

/**
 * Each LoremIpsum(n) yields a single n-word placeholder string, taken with first(). Only the
 * section varies between callers.
 */
@Composable
private fun Preview(section: AvailableFundsTutorialSectionUiState) {
    VelvarenTheme {
        // Built inside VelvarenTheme so the screen's typography and colours resolve.
        val state = AvailableFundsTutorialUiState(
            title = Label.of(LoremIpsum(5).values.first()),
            subtitle = Label.of(LoremIpsum(5).values.first()),
            section = section,
            actionLabel = Label.of(LoremIpsum(2).values.first()),
        )
        // No-op callbacks, so clicks on either button do nothing here.
        AvailableFundsTutorialScreen(
            state = state,
            onNavigateToAvailableFundsClick = {},
            onCloseClick = {},
        )
    }
}
