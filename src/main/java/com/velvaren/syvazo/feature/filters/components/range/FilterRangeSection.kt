/*
 * Builds a numeric range filter from two text fields above a range slider, all driven by one
 * FilterRangeUiState, with every edit reported through the caller's callbacks. FilterRangeSection
 * creates a RangeFocusState from onRangeSubmit and passes it to RangeTextFields. RangeTextFields
 * lays out a min and a max RangeInputField side by side and reports each field's focus change to
 * that state, tagged MIN or MAX. Each field displays its raw digits with grouping, while typed
 * text goes back to the caller unformatted. The slider reports start and end moves separately and
 * calls onRangeSubmit when a drag finishes, so the fields and the slider share one submit
 * callback.
 */
package com.velvaren.syvazo.feature.filters.components.range

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.feature.filters.components.range.input.RangeField
import com.velvaren.syvazo.feature.filters.components.range.input.RangeFocusState
import com.velvaren.syvazo.feature.filters.components.range.input.rememberRangeFocusState
import com.velvaren.syvazo.feature.filters.components.range.state.FilterRangeUiState
import com.velvaren.syvazo.feature.filters.components.scroll.LazyListScrollInteraction
import com.velvaren.syvazo.feature.filters.components.scroll.lockScrollOnHorizontalDrag
import com.velvaren.syvazo.feature.filters.main.values.FiltersResources
import com.velvaren.syvazo.ui.compose.range.selection.RangeSelection
import com.velvaren.syvazo.ui.compose.textfield.OutlinedTextField
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState
import com.velvaren.syvazo.ui.compose.textfield.format.NumberFormatTransformation
import com.velvaren.syvazo.ui.compose.textfield.format.rememberDecimalFormat

@Composable
internal fun FilterRangeSection(
    modifier: Modifier = Modifier,
    state: FilterRangeUiState,
    interaction: LazyListScrollInteraction = LazyListScrollInteraction.default,
    onMinInputChange: (String) -> Unit,
    onMaxInputChange: (String) -> Unit,
    onRangeSubmit: () -> Unit,
    onSliderStartChange: (Float) -> Unit,
    onSliderEndChange: (Float) -> Unit
) {
    // Created once here and shared by both text fields, so the focus changes of both fields reach
    // the single object that was given the submit callback.
    val rangeFocusState = rememberRangeFocusState(onSubmit = onRangeSubmit)

    Column(modifier = modifier) {
        RangeTextFields(
            minRangeText = state.minRangeText,
            maxRangeText = state.maxRangeText,
            minField = state.minField,
            maxField = state.maxField,
            unit = state.unit,
            rangeFocusState = rangeFocusState,
            onMinInputChange = onMinInputChange,
            onMaxInputChange = onMaxInputChange
        )

        // The selected values, the bounds and the step all come from state.selector. The
        // horizontal-drag modifier comes last in the chain and receives the list's scroll
        // interaction, which defaults to LazyListScrollInteraction.default.
        RangeSelection(
            modifier =
                Modifier
                    .padding(horizontal = 12.dp)
                    .padding(top = 12.dp)
                    .padding(bottom = 20.dp)
                    .lockScrollOnHorizontalDrag(interaction),
            values = state.selector.selectedRange,
            onStartChange = onSliderStartChange,
            onEndChange = onSliderEndChange,
            onValueChangeFinished = onRangeSubmit,
            valueRange = state.selector.fullRange,
            stepSize = state.selector.stepSize
        )
    }
}

/**
 * Shows one bound of the range. The displayed value is a grouped rendering of rawValue, while
 * edits go to onValueChange unchanged. Both the Done and the Next keyboard actions call onSubmit,
 * so the callback fires whichever imeAction the caller picks.
 */
@Composable
private fun RowScope.RangeInputField(
    state: TextFieldUiState,
    rawValue: String,
    label: String,
    hint: String,
    imeAction: ImeAction,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onSubmit: () -> Unit
) {
    val decimalFormat = rememberDecimalFormat(pattern = "#,###")

    // Keyed on rawValue, so formatting reruns only when the digits change. Text that is not a
    // whole number, including an empty string or a number too large for a Long, is formatted as 0.
    // For example, 25000 is grouped in threes and shows as 25,000 where the grouping symbol is a
    // comma.
    val formatted = remember(rawValue) {
        decimalFormat.format(rawValue.toLongOrNull() ?: 0)
    }

    OutlinedTextField(
        modifier = Modifier
            .weight(1f)
            .padding(bottom = 12.dp)
            .onFocusChanged { onFocusChange(it.isFocused) },
        state = state.copy(value = formatted),
        onValueChange = onValueChange,
        label = label,
        hint = hint,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(
            onDone = { onSubmit() },
            onNext = { onSubmit() }
        ),
    )
}

@Composable
private fun RangeTextFields(
    minRangeText: String,
    maxRangeText: String,
    minField: TextFieldUiState,
    maxField: TextFieldUiState,
    unit: String,
    rangeFocusState: RangeFocusState,
    onMinInputChange: (String) -> Unit,
    onMaxInputChange: (String) -> Unit,
) {
    // Read here so that, on a keyboard action, the min field can move focus to the next focusable
    // element and the max field can clear focus entirely.
    val focusManager = LocalFocusManager.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RangeInputField(
            state = minField,
            rawValue = minField.value,
            label = FiltersResources.Texts.rangeMinLabel(),
            hint = unit,
            imeAction = ImeAction.Next,
            onValueChange = onMinInputChange,
            onFocusChange = { rangeFocusState.onFocusChanged(RangeField.MIN, it) },
            onSubmit = { focusManager.moveFocus(FocusDirection.Next) }
        )

        RangeInputField(
            state = maxField,
            rawValue = maxField.value,
            label = FiltersResources.Texts.rangeMaxLabel(),
            hint = unit,
            imeAction = ImeAction.Done,
            onValueChange = onMaxInputChange,
            onFocusChange = { rangeFocusState.onFocusChanged(RangeField.MAX, it) },
            onSubmit = { focusManager.clearFocus() }
        )
    }
}
