/*
 * Models the gift card payment screen as one of two states: an entry form with code and PIN
 * fields, a submit button and a loading flag, or a result view with an icon, texts and action
 * buttons.
 */
package com.velvaren.syvazo.payment.giftcard.viewmodel.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState

sealed interface PaymentDetailsGiftCardUiState {
    @Immutable
    data class ValidateGiftCardUiState(
        val code: TextFieldUiState,
        val pin: TextFieldUiState,
        val button: ButtonUiState,
        val isLoading: Boolean = false,
    ) : PaymentDetailsGiftCardUiState {
        /**
         * True only when both fields have a null error, so any one field error makes it false.
         */
        val hasNoErrors: Boolean
            get() = pin.error == null && code.error == null
    }

    @Immutable
    data class ValidateGiftCardResultUiState(
        val icon: ResultIconUiState,
        val title: MarkupTextUiState,
        val subtitle: MarkupTextUiState? = null,
        val info: MarkupTextUiState? = null,
        val productConflict: MarkupTextUiState? = null,
        val buttons: List<ValidateGiftCardResultButtonUiState>,
    ) : PaymentDetailsGiftCardUiState
}
