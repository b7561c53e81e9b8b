package com.velvaren.syvazo.payment.giftcard.view.composable

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.payment.giftcard.viewmodel.state.PaymentDetailsGiftCardUiState
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState

/**
 * The preview is stored as a single lambda value, so it is created once rather than on every call.
 * The code and pin are sample strings that fill the form fields, and all callbacks are empty.
 */
object ComposableSingletonsAddGiftCardContentKt {
  // Preview content of the gift card form with sample code and pin.
  public val addGiftCardContentPreview: @Composable () -> Unit = {
        AddGiftCardContent(
            uiState = PaymentDetailsGiftCardUiState.ValidateGiftCardUiState(
                code = TextFieldUiState(
                    value = "123456789012"
                ),
                pin = TextFieldUiState(
                    value = "1234"
                ),
                button = ButtonUiState.default()
            ),
            modifier = Modifier.fillMaxHeight(),
            onAddGiftCardClick = {
            },
            onCodeChange = {
            },
            onPinChange = { it: String ->
            },
            onChangeEditablePassword = { it: Boolean ->
            }
        )
    }

}
