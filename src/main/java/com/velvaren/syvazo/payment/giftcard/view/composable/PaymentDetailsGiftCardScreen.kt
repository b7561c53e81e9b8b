/*
 * Draws the gift card payment screen by choosing its content from the type of the UI state. A form
 * state goes to the add-card content and a result state to the result content, both inside a
 * surface painted with the theme's background colour. The screen holds no state of its own; it
 * only passes the caller's callbacks down.
 */
package com.velvaren.syvazo.payment.giftcard.view.composable

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.payment.giftcard.viewmodel.state.PaymentDetailsGiftCardUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun PaymentDetailsGiftCardScreen(
    modifier: Modifier = Modifier,
    state: PaymentDetailsGiftCardUiState,
    onAddGiftCardClick: () -> Unit,
    onCodeChange: (String) -> Unit,
    onPinChange: (String) -> Unit,
    onProductsConflictClick: () -> Unit,
    onPasswordIconClick: (Boolean) -> Unit
) {
    // The colour is read from the theme here, once per composition, so both branches below sit on
    // the same background.
    val background = VelvarenTheme
        .colors
        .background
    Surface(color = background) {
        // Each branch gets only the callbacks it uses. For example, onProductsConflictClick
        // reaches only the result content, and onAddGiftCardClick is passed to the form as
        // onButtonClick.
        when (state) {
            is PaymentDetailsGiftCardUiState.ValidateGiftCardUiState -> AddGiftCardContent(
                state = state,
                modifier = modifier,
                onButtonClick = onAddGiftCardClick,
                onCodeChange = onCodeChange,
                onPinChange = onPinChange,
                onPasswordIconClick = onPasswordIconClick
            )
            is PaymentDetailsGiftCardUiState.ValidateGiftCardResultUiState -> AddGiftCardResultContent(
                state = state,
                modifier = modifier,
                onProductsConflictClick = onProductsConflictClick
            )
        }
    }
}
