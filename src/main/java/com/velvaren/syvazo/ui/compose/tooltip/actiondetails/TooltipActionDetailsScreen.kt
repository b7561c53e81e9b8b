/*
 * Renders a bottom-sheet tooltip with a header and close action, a scrollable markup subtitle, and
 * up to two optional action buttons. TooltipActionDetailsScreen reads all content from
 * TooltipActionDetailsUiState and reports taps through onClose and onButtonClick; onButtonClick
 * receives the destination paired with the tapped button, which may be null. A single ScrollState
 * is created at the top and shared by two pieces: the subtitle scrolls with it, and a bottom
 * gradient reads it to decide whether to show. The button helpers emit their own leading spacers,
 * so a gap appears only above a button that is actually drawn.
 */
package com.velvaren.syvazo.ui.compose.tooltip.actiondetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.common.extension.asString
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.button.TertiaryTextButton
import com.velvaren.syvazo.ui.compose.header.navigation.HeaderNavigation
import com.velvaren.syvazo.ui.compose.sheet.RoundedBottomSheetSurface
import com.velvaren.syvazo.ui.compose.sheet.BottomGradient
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun TooltipActionDetailsScreen(
    modifier: Modifier = Modifier,
    state: TooltipActionDetailsUiState,
    onClose: () -> Unit,
    onButtonClick: (String?) -> Unit,
) {
    // Hoisted so the subtitle's verticalScroll and the gradient's canScrollForward check observe
    // the same scroll position.
    val scrollState = rememberScrollState()
    RoundedBottomSheetSurface(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        content = {
            Column(
                modifier = Modifier
                    .nestedScroll(connection = rememberNestedScrollInteropConnection())
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                HeaderNavigation(
                    modifier = Modifier.fillMaxWidth(),
                    title = state.title.asString(),
                    2,
                    onCloseClick = onClose,
                )

                Spacer(modifier = Modifier.height(20.dp))

                // With fill = false, the subtitle takes only as much height as its text needs. It
                // shrinks to the leftover space when the sheet is height-limited, so the buttons
                // below stay on screen while the text scrolls.
                TooltipSubtitleWithGradient(
                    modifier = Modifier.weight(1f, fill = false),
                    label = state.subtitle,
                    scrollState = scrollState
                )

                // The primary button is drawn only when its text is non-null; its destination is
                // passed through unchecked, even if null.
                state.primaryButtonText?.let { text ->
                    TooltipActionPrimaryButton(label = text) {
                        onButtonClick(state.primaryButtonDestination)
                    }
                }

                // The tertiary button is skipped when its text is null, and
                // TooltipActionTertiaryButton also skips it when the text resolves to blank.
                state.tertiaryButtonText?.let { text ->
                    TooltipActionTertiaryButton(label = text) {
                        onButtonClick(state.tertiaryButtonDestination)
                    }
                }
            }
        }
    )
}

@Composable
private fun TooltipSubtitleWithGradient(
    modifier: Modifier = Modifier,
    label: Label,
    scrollState: ScrollState
) {
    Box(modifier = modifier.fillMaxWidth()) {
        TooltipSubtitle(label = label, scrollState = scrollState)

        // matchParentSize makes the overlay cover exactly the subtitle's measured bounds without
        // affecting the Box's size.
        Box(modifier = Modifier.matchParentSize()) {
            // The gradient shows while more text lies below and hides once the user has scrolled
            // to the end.
            BottomGradient(visible = scrollState.canScrollForward)
        }
    }
}

@Composable
private fun TooltipSubtitle(
    modifier: Modifier = Modifier,
    label: Label,
    scrollState: ScrollState
) {
    // Padding is applied after verticalScroll, so the 2dp bottom gap sits inside the scrolled
    // content and is reached only at the end.
    MarkupText(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(bottom = 2.dp),
        state = MarkupTextUiState(
            label = label,
            style = VelvarenTheme.typography.body.copy(color = VelvarenTheme.colors.textPrimary),
        )
    )
}

@Composable
private fun TooltipActionPrimaryButton(label: Label, onClick: () -> Unit) {
    // The spacer is emitted into the caller's Column, so the 16dp gap exists only when this button
    // is present.
    Spacer(modifier = Modifier.height(16.dp))
    PrimaryTextButton(
        modifier = Modifier.fillMaxWidth(),
        state = ButtonUiState.default,
        text = label.asString(),
        style = VelvarenTheme.typography.button,
        onClick = onClick
    )
}

@Composable
private fun TooltipActionTertiaryButton(label: Label, onClick: () -> Unit) {
    val text = label.asString()
    // Returning before the spacer means a blank label leaves no empty gap. The primary button has
    // no such check.
    if (text.isBlank()) {
        return
    }
    Spacer(modifier = Modifier.height(16.dp))

    TertiaryTextButton(
        modifier = Modifier.fillMaxWidth(),
        state = ButtonUiState.default,
        text = text,
        style = VelvarenTheme.typography.button,
        onClick = onClick
    )
}

@Composable
private fun Preview(state: TooltipActionDetailsUiState) {
    // Uses no-op callbacks, so the rendered output depends only on the given state.
    TooltipActionDetailsScreen(
        modifier = Modifier,
        state = state,
        onClose = {},
        onButtonClick = {}
    )
}
