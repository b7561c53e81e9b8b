/*
 * Renders a gift card entry form: a code field, a PIN field and a hint text, followed by a primary
 * button held at the bottom. Both composables keep no state of their own apart from a focus
 * requester. Every shown value comes from ValidateGiftCardUiState, and each edit, visibility
 * toggle or submit goes back to the caller through the lambdas. The keyboard chains the inputs:
 * Next on the code field moves focus to the PIN field, and Done on the PIN field fires the same
 * onButtonClick as the button.
 */
package com.velvaren.syvazo.payment.giftcard.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.payment.giftcard.viewmodel.GiftCardResources
import com.velvaren.syvazo.payment.giftcard.viewmodel.state.PaymentDetailsGiftCardUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.textfield.TextField
import com.velvaren.syvazo.ui.compose.textfield.password.PasswordField
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Places the inputs above a submit button; the caller's modifier sets the height that the Spacer
 * below can fill.
 */
@Composable
fun AddGiftCardContent(
    modifier: Modifier = Modifier,
    state: PaymentDetailsGiftCardUiState.ValidateGiftCardUiState,
    onButtonClick: () -> Unit,
    onCodeChange: (String) -> Unit,
    onPinChange: (String) -> Unit,
    onPasswordIconClick: (Boolean) -> Unit,
) {
    Column(
        modifier = modifier
            .background(color = VelvarenTheme.colors.background)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Also gets onButtonClick so the keyboard Done action on the PIN field can submit.
        GiftCardInputs(
            modifier = Modifier
                .wrapContentSize()
                .fillMaxWidth(),
            state = state,
            onCodeChange = onCodeChange,
            onPinChange = onPinChange,
            onButtonClick = onButtonClick,
            onPasswordIconClick = onPasswordIconClick
        )
        // Takes all leftover height in the column and pushes the button to the bottom; with no
        // spare height it gets none and the button sits right after the hint.
        Spacer(modifier = Modifier.weight(1f))
        // Button look comes from state.button, but enabled and processing are replaced here, so
        // hasNoErrors false disables it and isLoading true shows it as processing, whatever
        // state.button held.
        PrimaryTextButton(
            modifier = Modifier
                .wrapContentSize()
                .fillMaxWidth(),
            state = state.button.copy(
                enabled = state.hasNoErrors,
                processing = state.isLoading
            ),
            text = GiftCardResources.Texts.buttonText,
            onClick = onButtonClick,
        )
    }
}

/**
 * Stacks the code and PIN inputs and the hint; it owns only the focus link between the two fields.
 */
@Composable
fun GiftCardInputs(
    modifier: Modifier = Modifier,
    state: PaymentDetailsGiftCardUiState.ValidateGiftCardUiState,
    onCodeChange: (String) -> Unit,
    onPinChange: (String) -> Unit,
    onButtonClick: () -> Unit,
    onPasswordIconClick: (Boolean) -> Unit,
) {
    // Remembered so the same requester survives recomposition, making the one attached to the PIN
    // field the one the code field's Next action requests.
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Code input; its content comes from state.code and each keystroke is reported through
        // onCodeChange rather than stored here.
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            state = state.code,
            onValueChange = onCodeChange,
            hint = GiftCardResources.Texts.codeLabel,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() })
        )
        // PIN input, the target of focusRequester; the visibility icon reports its new Boolean
        // through onPasswordIconClick.
        PasswordField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp)
                .focusRequester(focusRequester),
            state = state.pin,
            onValueChange = onPinChange,
            label = GiftCardResources.Texts.pinLabel,
            keyboardActions = KeyboardActions(onDone = { onButtonClick() }),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            onPasswordVisibilityChange = onPasswordIconClick
        )
        // Static hint below the fields, not tied to any state value.
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = GiftCardResources.Texts.hint,
            color = VelvarenTheme.colors.textPrimary,
            style = VelvarenTheme.typography.title
        )
    }
}
