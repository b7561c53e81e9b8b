/*
 * Shows a bottom sheet for editing a range filter. The public composable gets its view model from
 * Koin and collects the UI state with lifecycle awareness. It also forwards one-shot events from
 * the view model to the caller's two close callbacks. The private overload holds no state: it
 * draws the sheet from a state snapshot and turns each input, slider, apply, clear or close
 * gesture into an action for the view model. Data flows one way: gestures go up as actions, and
 * the view model sends new state and close events back down.
 */
package com.velvaren.syvazo.feature.filters.details.range

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.feature.filters.components.range.FilterRangeSection
import com.velvaren.syvazo.feature.filters.components.sheet.FilterSheetContainer
import com.velvaren.syvazo.feature.filters.components.sticky.FiltersStickySection
import com.velvaren.syvazo.feature.filters.details.range.model.FilterRangeSheetAction
import com.velvaren.syvazo.feature.filters.details.range.model.FilterRangeSheetEvent
import com.velvaren.syvazo.feature.filters.details.range.state.FilterRangeSheetUiState
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun FilterRangeSheetScreen(
    modifier: Modifier = Modifier,
    model: FilterRangeSheetViewModel = koinViewModel(),
    sheetHeight: Float = 0f,
    onDismiss: () -> Unit,
    onCloseForRange: () -> Unit,
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val eventFlow = model.eventFlow

    // The effect is keyed on the event flow, so collection runs once for as long as the same flow
    // instance is held. Recompositions do not restart it, and only a different flow object does.
    LaunchedEffect(eventFlow) {
        model.eventFlow.collect { event ->
            when (event) {
                is FilterRangeSheetEvent.CloseWithoutResult -> onDismiss()
                is FilterRangeSheetEvent.CloseForRange -> onCloseForRange()
            }
        }
    }

    // Passing the method reference keeps the stateless overload unaware of the view model, which
    // lets the preview reuse it with a no-op handler.
    FilterRangeSheetScreen(
        modifier = modifier,
        sheetHeight = sheetHeight,
        state = uiState,
        onAction = model::onAction,
    )
}

@Composable
private fun FilterRangeSheetScreen(
    modifier: Modifier = Modifier,
    sheetHeight: Float = 0f,
    state: FilterRangeSheetUiState,
    onAction: (FilterRangeSheetAction) -> Unit,
    ) {
    val focusManager = LocalFocusManager.current

    // The sheet height becomes the container's offset, and both default to 0f when the caller
    // gives none.
    FilterSheetContainer(
        modifier = modifier,
        sheetOffset = sheetHeight,
        headerTitle = state.name,
        onCloseClick = { onAction(FilterRangeSheetAction.CloseClick) }
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            FilterRangeSection(
                state = state.range,
                onMinInputChange = { onAction(FilterRangeSheetAction.MinInputChange(it)) },
                onMaxInputChange = { onAction(FilterRangeSheetAction.MaxInputChange(it)) },
                onRangeSubmit = { onAction(FilterRangeSheetAction.RangeSubmit) },
                onSliderStartChange = { onAction(FilterRangeSheetAction.StartRangeDrag(it)) },
                onSliderEndChange = { onAction(FilterRangeSheetAction.EndRangeDrag(it)) },
            )

            // On apply, focus is cleared before ShowResultsClick is sent, so a focused min or max
            // field stops editing first.
            FiltersStickySection(
                state = state.stickySection,
                onApplyClick = {
                    focusManager.clearFocus()
                    onAction(FilterRangeSheetAction.ShowResultsClick)
                },
                onClearClick = {
                    onAction(FilterRangeSheetAction.ClearClick)
                },
            )
        }
    }
}

/**
 * The preview leaves sheetHeight at its 0f default and ignores every action.
 */
@Composable
private fun Preview(uiState: FilterRangeSheetUiState) {
    FilterRangeSheetScreen(
        modifier = Modifier.fillMaxWidth(),
        state = uiState,
        onAction = {},
    )
}
