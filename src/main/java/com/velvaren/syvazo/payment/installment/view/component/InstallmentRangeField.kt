/*
 * Lays out one installment row: an editable quantity field, a multiplication sign and a read-only
 * amount with its label, all aligned on their bottom edges. InstallmentRangeField passes typed
 * text straight up through onValueChange and hands the keyboard-action callback to
 * QuantityInputField. That field runs the callback whenever it goes from focused to unfocused.
 * Pressing Done only clears focus, so Done reaches the callback through that same focus-loss path.
 * The quantity field takes its intrinsic width, and the amount takes whatever width is left.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.payment.installment.viewmodel.InstallmentCalculatorResources
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.compose.textfield.OutlinedTextField
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState

@Composable
internal fun RowScope.AmountValueText(
    modifier: Modifier = Modifier,
    state: MarkupTextUiState
) {
    // The localized label sits above the value inside this column, so together they act as one
    // weighted item in the parent row.
    Column(modifier) {
        Text(
            modifier = Modifier,
            text = InstallmentCalculatorResources.Texts.installmentAmount(),
            style = InstallmentTypography.RangeField.amountLabelStyle()
        )
        // copy replaces the caller's style, so the value always uses the range-field amount style
        // whatever style the incoming state carries.
        MarkupText(
            modifier = Modifier,
            state = state.copy(style = InstallmentTypography.RangeField.amountValueStyle())
        )
    }
}

@Composable
internal fun InstallmentRangeField(
    modifier: Modifier = Modifier,
    state: InstallmentRangeUiState,
    onValueChange: (String) -> Unit,
    onKeyboardAction: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        // IntrinsicSize.Max sizes the field to its content instead of letting it fill, which
        // leaves the rest of the row to the amount; the hint is the current quantity value itself.
        QuantityInputField(
            modifier = Modifier.width(IntrinsicSize.Max),
            state = state.quantity,
            label = InstallmentCalculatorResources.Texts.installmentQuantity(),
            hint = state.quantity.value,
            imeAction = ImeAction.Done,
            onValueChange = onValueChange,
            onKeyboardAction = onKeyboardAction
        )

        Text(
            modifier = Modifier,
            text = "x",
            style = InstallmentTypography.RangeField.amountValueStyle()
        )

        // weight(1f) gives the amount all the width left after the quantity field, the sign and
        // the two 16dp gaps.
        AmountValueText(
            modifier = Modifier.weight(1f),
            state = state.amount,
        )
    }
}

@Composable
private fun RowScope.QuantityInputField(
    modifier: Modifier = Modifier,
    state: TextFieldUiState,
    label: String,
    hint: String,
    imeAction: ImeAction,
    onValueChange: (String) -> Unit,
    onKeyboardAction: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Remembered across recompositions so that each focus report can be compared with the one
    // before it.
    val hasFocus = remember { mutableStateOf(false) }
    // onDone only clears focus; the keyboard action itself then runs from the focus-loss branch
    // below.
    OutlinedTextField(
        // Fires the keyboard action once the field loses focus it previously had
        modifier = modifier.onFocusChanged {
            // Reports of unfocused, focused, then unfocused fire the action exactly once, on the
            // third report; an unfocused report that does not follow a focused one fires nothing.
            if (hasFocus.value && !it.isFocused) {
                onKeyboardAction()
            }
            // Updated after the check, so the check always compares against the previous report.
            hasFocus.value = it.isFocused
        },
        state = state,
        onValueChange = onValueChange,
        label = label,
        hint = hint,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(
            onDone = { focusManager.clearFocus() }
        ),
        textAlign = TextAlign.Center
    )
}
