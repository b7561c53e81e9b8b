/*
 * Holds a ready-made preview lambda that draws the gift card payment screen in its form state: a
 * twelve-digit code, a four-digit pin and the default button. Every callback is an empty lambda,
 * so typing or tapping in the preview changes nothing.
 */
package com.velvaren.syvazo.payment.giftcard.view.composable

import androidx.compose.runtime.Composable
import com.velvaren.syvazo.payment.giftcard.viewmodel.state.PaymentDetailsGiftCardUiState
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState

/**
 * As a Kotlin object, it creates its one instance, and so the lambda below, on first access; later
 * reads get that same lambda.
 */
object ComposableSingletonsPaymentDetailsGiftCardScreenKt {
  // Preview content of the gift card screen in its form state.
  public val paymentDetailsGiftCardScreenPreview: @Composable () -> Unit = {
        PaymentDetailsGiftCardScreen(
            state = PaymentDetailsGiftCardUiState.ValidateGiftCardUiState(
                code = TextFieldUiState(
                    value = "123456789012"
                ),
                pin = TextFieldUiState(
                    value = "1234"
                ),
                button = ButtonUiState.default
            ),
            onAddGiftCardClick = {
            },
            onCodeChange = {
            },
            onPinChange = {
            },
            onProductsConflictClick = {
            },
            onPasswordIconClick = {
            }
        )
    }

}
