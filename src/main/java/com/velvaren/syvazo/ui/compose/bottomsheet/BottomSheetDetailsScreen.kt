/*
 * Renders a details bottom sheet as a rounded surface holding a drag handle, a scrollable body
 * drawn from the UI state, and an optional action button below it. The body sits in a weighted box
 * so that the button stays on screen while the body scrolls. A bottom gradient shows while more
 * content lies below. Both the button and its text send clicks to the same callback.
 */
package com.velvaren.syvazo.ui.compose.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextOverflow

import com.velvaren.syvazo.ui.compose.bottomsheet.state.BottomSheetDetailsUiState
import com.velvaren.syvazo.ui.compose.button.Button
import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.sheet.RoundedBottomSheetSurface
import com.velvaren.syvazo.ui.compose.sheet.BottomGradient
import com.velvaren.syvazo.ui.compose.sheet.BottomSheetHandle
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Composable
fun BottomSheetDetailsScreen(
    modifier: Modifier = Modifier,
    state: BottomSheetDetailsUiState,
    onActionClick: () -> Unit,
) {
    // Attaching this remembered connection to the column passes the inner scroll deltas to the
    // enclosing View hierarchy, so a view-based sheet host can react to content scrolling.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()

    RoundedBottomSheetSurface(
        modifier = modifier
            .fillMaxHeight()
            .wrapContentWidth(),
    ) {
        Column(
            modifier = Modifier
                .nestedScroll(nestedScrollConnection)
                .padding(
                    start = BottomSheetDetailsDefaults.contentPadding,
                    end = BottomSheetDetailsDefaults.contentPadding,
                    bottom = BottomSheetDetailsDefaults.contentPadding,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BottomSheetHandle(
                modifier = Modifier.padding(top = BottomSheetDetailsDefaults.smallSpacing),
            )

            ScrollableContent(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(
                        top = BottomSheetDetailsDefaults.mediumSpacing,
                    ),
                state = state,
            )

            // The button is composed only when the state carries an action; with a null action the
            // column ends at the scrollable body.
            state.action?.let { action ->
                Action(
                    state = action,
                    modifier = Modifier
                        .padding(
                            top = BottomSheetDetailsDefaults.largeSpacing,
                        ),
                    onClick = onActionClick,
                )
            }
        }
    }
}

@Composable
private fun ColumnScope.ScrollableContent(
    modifier: Modifier = Modifier,
    state: BottomSheetDetailsUiState,
) {
    val scrollState = rememberScrollState()

    // weight(1f, fill = false) caps the box at the height left after the handle and button but
    // lets it shrink to its content, so short content does not stretch and long content scrolls
    // instead of pushing the button off screen.
    Box(modifier = modifier.weight(1f, fill = false)) {
        BottomSheetDetailsContent(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(scrollState),
            state = state,
        )
        // canScrollForward stays true while content remains below the viewport, so the gradient
        // hides at the end of the scroll or when everything fits.
        BottomGradient(visible = scrollState.canScrollForward)
    }
}

@Composable
private fun Action(
    modifier: Modifier = Modifier,
    state: MarkupTextUiState,
    onClick: () -> Unit,
) {
    Button(
        modifier = modifier,
        state = ButtonUiState.default,
        shape = ButtonDefaults.ButtonShape,
        sizes = ButtonDefaults.defaultSizes(),
        colors = ButtonDefaults.tertiaryButtonColors(),
        border = ButtonDefaults.tertiaryButtonBorders(),
        contentPadding = ButtonDefaults.primaryPadding,
        onClick = onClick,
    ) {
        // copy swaps in the sheet's action style and keeps the state's other fields. One line with
        // ellipsis keeps the button a fixed height, and the same onClick lets taps on the text act
        // like taps on the button.
        MarkupText(
            state = state.copy(
                style = BottomSheetDetailsTypography.actionStyle(),
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            onClick = onClick,
        )
    }
}
