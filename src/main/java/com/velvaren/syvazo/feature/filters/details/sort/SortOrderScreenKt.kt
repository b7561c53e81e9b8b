/*
 * Shows a bottom sheet of sort options as single-choice rows, driven by a view model that Koin
 * supplies. The public composable collects the view model's state and, in a launched effect, turns
 * one-shot events into the caller's close callbacks. It then passes state and the view model's
 * onAction to a private stateless overload. That overload maps each option to a row that sends a
 * select action, and places the rows under a container that holds a drag handle and a header with
 * back and info buttons.
 */
package com.velvaren.syvazo.feature.filters.details.sort

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.feature.filters.components.choice.content.middle.primitive.FilterTextContent
import com.velvaren.syvazo.feature.filters.components.choice.single.FilterSingleChoiceItem
import com.velvaren.syvazo.feature.filters.details.sort.model.action.SortOrderAction
import com.velvaren.syvazo.feature.filters.details.sort.model.event.SortOrderEvent
import com.velvaren.syvazo.feature.filters.details.sort.model.state.SortOrderUiState
import com.velvaren.syvazo.feature.filters.details.sort.values.SortOrderResources
import com.velvaren.syvazo.ui.compose.button.flex.icon.IconFlexButton
import com.velvaren.syvazo.ui.compose.button.flex.icon.IconFlexButtonSize
import com.velvaren.syvazo.ui.compose.header.HeaderResources
import com.velvaren.syvazo.ui.compose.header.navigation.HeaderNavigation
import com.velvaren.syvazo.ui.compose.sheet.RoundedBottomSheetSurface
import com.velvaren.syvazo.ui.compose.sheet.bottomSheetHandle
import org.koin.compose.viewmodel.koinViewModel

/**
 * Sort Order Screen with BottomSheet container
 */
@Composable
fun SortOrderScreen(
    modifier: Modifier = Modifier,
    model: SortOrderViewModel = koinViewModel(),
    onCloseForInfo: () -> Unit,
    onDismiss: () -> Unit
) {
    val state by model.state.collectAsStateWithLifecycle()
    // Keyed on the flow instance, so collection restarts only when a different flow is supplied;
    // the callbacks used are those captured when the effect launched.
    LaunchedEffect(model.eventFlow) {
        model.eventFlow.collect { event ->
            when (event) {
                is SortOrderEvent.CloseForInfo -> onCloseForInfo()
                is SortOrderEvent.CloseWithoutResult -> onDismiss()
            }
        }
    }


    // Passing the method reference keeps the stateless overload free of the view model, so it can
    // be rendered from plain state.
    SortOrderScreen(modifier, state, model::onAction)
}

/**
 * Stateless content
 */
@Composable
private fun SortOrderScreen(
    modifier: Modifier = Modifier,
    state: SortOrderUiState,
    onAction: (SortOrderAction) -> Unit,
) {
    // Back and info clicks become CloseClick and InfoClick actions; closing happens only when the
    // view model answers with an event collected above.
    SortOrderContainer(modifier, { onAction(SortOrderAction.InfoClick) }, { onAction(SortOrderAction.CloseClick) }) {
        // Rows follow the order of state.options, and each row's mark comes from its own selected
        // flag, so this code does not itself limit selection to one row.
        state.options.forEach { optionState ->
            FilterSingleChoiceItem(Modifier.fillMaxWidth(), optionState.state.selected, results = null, onClick = {
                onAction(
                    SortOrderAction.SortOrderSelect(
                        optionState.option
                    )
                )
            }) {
                FilterTextContent(text = optionState.text)
            }
        }
    }
}

/**
 * Sort Order container with a BottomSheet handle and header
 */
@Composable
private fun SortOrderContainer(
    modifier: Modifier = Modifier,
    onInfoClick: () -> Unit,
    onBackClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit = {}
) {
    RoundedBottomSheetSurface(modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            bottomSheetHandle(Modifier.padding(top = 8.dp))
            HeaderNavigation(
                modifier = Modifier.fillMaxWidth(),
                title = SortOrderResources.Texts.sort(),
                onBackClick = onBackClick,
                additionalAction = { InfoIcon(onInfoClick) }
            )

            // Content runs in the centred Column, below the handle and header.
            content()
        }
    }
}

@Composable
private fun InfoIcon(onClick: () -> Unit) {
    // Reuses the shared header info icon at large size, with a sort-specific content description.
    IconFlexButton(
        icon = HeaderResources.Painters.getInfo(),
        size = IconFlexButtonSize.largeSize,
        onClick = onClick,
        contentDescription = SortOrderResources.Texts.infoContentDescription()
    )
}

/**
 * Renders the stateless overload with a no-op action handler, so any state can be shown without a
 * view model.
 */
@Composable
private fun Preview(state: SortOrderUiState) {
    SortOrderScreen(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        onAction = { },
    )
}
