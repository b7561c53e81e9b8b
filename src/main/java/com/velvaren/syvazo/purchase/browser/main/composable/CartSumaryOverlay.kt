/*
 * Shows a cart summary bar with an optional details panel above it that the user can drag open and
 * closed. The panel's height follows the drag offset of a CartSummaryOverlayState. A new state is
 * built, starting hidden, each time details appear or disappear. Outside touches, the panel's
 * close button and the summary's toggle button all call into that same state. The expanded flag
 * from the state decides whether the divider is shown and is also passed to the summary bar.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.velvaren.syvazo.purchase.browser.main.composable

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

@Composable
fun CartSummaryOverlay(
    modifier: Modifier,
    state: CartBrowserSummaryUiState,
    touchOutsideEvents: Flow<Unit>,
    onToggleDetails: (Boolean) -> Unit = {},
    onSubmitClick: () -> Unit = {},
    onCalculateInstallmentClick: () -> Unit = {},
) {
    // Keyed on state, so details is read again only when a different state arrives.
    val details = remember(state) { state.details }
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Dragging is enabled only while there are details to show, and the value changes only when
    // details changes.
    val isDraggable = remember(details) { details != null }
    // Recreated only when draggability changes and starts hidden, so the sheet stays where it was
    // across other recompositions.
    val detailsState = remember(isDraggable) {
        CartSummaryOverlayState(isDraggable, density, SheetValue.Hidden)
    }
    ToggleDetailsEffect(detailsState, onToggleDetails)
    // Keyed on detailsState, so a rebuilt state cancels the old collector and starts one for the
    // new state. collectLatest cancels a running hide if another touch arrives before it finishes.
    LaunchedEffect(detailsState) {
        // Collapse the details whenever the user touches outside the overlay.
        touchOutsideEvents.collectLatest {
            detailsState.hide()
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (details != null) {
            // The height is tied to the drag offset, so dragging resizes the panel directly.
            // reverseDirection makes an upward drag increase the offset, opening the panel upward
            // from the summary bar.
            CartSummaryDetails(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(detailsState.offset)
                    .anchoredDraggable(
                        state = detailsState.anchoredState,
                        reverseDirection = true,
                        orientation = Orientation.Vertical,
                    ),
                state = details,
                onCloseClick = { coroutineScope.launch { detailsState.hide() } },
            )
        }
        // The divider separating panel and summary appears only while expanded.
        if (detailsState.isExpanded) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = VelvarenTheme.colors.divider,
            )
        }
        // The summary is always shown, even with no details. Its toggle runs in the composition's
        // coroutine scope, so the call is cancelled if the overlay leaves composition.
        CartBrowserSummary(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            isExpanded = detailsState.isExpanded,
            onToggleDetailsClick = {
                coroutineScope.launch {
                    detailsState.toggle()
                }
            },
            onSubmitClick = onSubmitClick,
            onCalculateInstallmentClick = onCalculateInstallmentClick,
        )
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(CartBrowserSummaryPreview::class) state:
    CartBrowserSummaryUiState,
) {
    // flowOf() is an empty flow, so the outside-touch collector finishes at once and nothing
    // triggers hide.
    CartSummaryOverlay(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        touchOutsideEvents = flowOf(),
        onSubmitClick = {},
    )
}
