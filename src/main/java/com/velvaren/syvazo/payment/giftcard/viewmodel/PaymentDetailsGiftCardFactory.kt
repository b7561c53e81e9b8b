/*
 * Builds and updates the gift card screen's UI state as immutable copies: an entry form with code
 * and PIN fields, then a result screen made from a ValidateGiftCardStatus. A caller starts from
 * createInitialState, passes each edit through updateGiftCardNumber or updatePin, may check
 * locally with validateFields, and calls withLoading before a request and applyValidationErrors
 * when field errors come back. A result status becomes an icon, markup text and buttons, and each
 * button's action type is bound to a callback from the PaymentDetailsGiftCardActions the caller
 * supplies. Between calls, the factory holds only the injected resources and validator.
 */
package com.velvaren.syvazo.payment.giftcard.viewmodel

import com.velvaren.syvazo.common.extension.emptyIfNull
import com.velvaren.syvazo.domain.payment.giftcard.ValidateGiftCardActionType
import com.velvaren.syvazo.domain.payment.giftcard.ValidateGiftCardButton
import com.velvaren.syvazo.domain.payment.giftcard.ValidateGiftCardStatus
import com.velvaren.syvazo.domain.payment.giftcard.ValidateGiftCardStatusType
import com.velvaren.syvazo.domain.validation.FieldValidationErrors
import com.velvaren.syvazo.domain.validation.FieldValidationName
import com.velvaren.syvazo.payment.giftcard.viewmodel.state.PaymentDetailsGiftCardUiState
import com.velvaren.syvazo.payment.giftcard.viewmodel.state.ResultIconUiState
import com.velvaren.syvazo.payment.giftcard.viewmodel.state.ValidateGiftCardResultButtonUiState
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState
import org.koin.core.annotation.Factory

/**
 * Creates and transforms UI state for the gift card payment screen.
 */
@Factory
class PaymentDetailsGiftCardFactory(
    private val resources: GiftCardResources,
    private val validator: GiftCardValidator
) {

    fun createInitialState(): PaymentDetailsGiftCardUiState =
        PaymentDetailsGiftCardUiState.ValidateGiftCardUiState(
            code = TextFieldUiState.getEmpty(),
            pin = TextFieldUiState.getEmpty(),
            button = ButtonUiState.default
        )

    /**
     * Editing the number clears the errors on both fields, so a stale PIN error does not outlive a
     * code change; isLoading is left as it was.
     */
    fun updateGiftCardNumber(
        state: PaymentDetailsGiftCardUiState.ValidateGiftCardUiState,
        value: String
    ): PaymentDetailsGiftCardUiState.ValidateGiftCardUiState =
        state.copy(code = state.code.copy(value = value, error = null), pin = state.pin.copy(error = null))

    /**
     * Mirrors updateGiftCardNumber: it sets the PIN and clears both fields' errors.
     */
    fun updatePin(
        state: PaymentDetailsGiftCardUiState.ValidateGiftCardUiState,
        value: String
    ): PaymentDetailsGiftCardUiState.ValidateGiftCardUiState =
        state.copy(pin = state.pin.copy(value = value, error = null), code = state.code.copy(error = null))

    /**
     * Only sets the loading flag; of the methods here, only applyValidationErrors sets it back to
     * false.
     */
    fun withLoading(
        state: PaymentDetailsGiftCardUiState.ValidateGiftCardUiState
    ): PaymentDetailsGiftCardUiState.ValidateGiftCardUiState =
        state.copy(isLoading = true)

    /**
     * Each field's error is overwritten with the lookup for its own name rather than merged, so
     * errors from an earlier call do not survive, and loading ends.
     */
    fun applyValidationErrors(
        state: PaymentDetailsGiftCardUiState.ValidateGiftCardUiState,
        errors: FieldValidationErrors
    ): PaymentDetailsGiftCardUiState.ValidateGiftCardUiState =
        state.copy(
            code = state.code.copy(error = getFieldErrorMessage(errors, FieldValidationName.GIFT_CARD_NUMBER)),
            pin = state.pin.copy(error = getFieldErrorMessage(errors, FieldValidationName.PIN)),
            isLoading = false
        )

    /**
     * Runs the validator on the current values and overwrites both errors; the values and the
     * loading flag stay unchanged.
     */
    fun validateFields(
        state: PaymentDetailsGiftCardUiState.ValidateGiftCardUiState
    ): PaymentDetailsGiftCardUiState.ValidateGiftCardUiState =
        state.copy(
            code = state.code.copy(error = validator.validateCode(state.code.value)),
            pin = state.pin.copy(error = validator.validatePin(state.pin.value))
        )

    /**
     * Subtitle, footer and product conflict stay null when the status lacks them; buttons keep the
     * status order, one per entry.
     */
    fun toResultUiState(
        result: ValidateGiftCardStatus,
        actions: PaymentDetailsGiftCardActions
    ): PaymentDetailsGiftCardUiState =
        PaymentDetailsGiftCardUiState.ValidateGiftCardResultUiState(
            icon = toResultIconUiState(result.type),
            title = MarkupTextUiState.fromMarkup(result.title),
            subtitle = result.subtitle?.let { MarkupTextUiState.fromMarkup(it) },
            info = result.footer?.let { MarkupTextUiState.fromMarkup(it) },
            productConflict = result.productsConflict?.let { MarkupTextUiState.fromMarkup(it.message) },
            buttons = result.buttons.map { button ->
                toResultButtonUiState(button, actions)
            }
        )

    /**
     * Passes the lookup through String.emptyIfNull, so a name with no errors still yields a
     * non-null String.
     */
    fun getFieldErrorMessage(errors: FieldValidationErrors, name: FieldValidationName): String =
        String.emptyIfNull(errors.getErrorsFor(name))

    /**
     * Each of SUCCESS, ERROR and INFO takes its own icon, content description and color from
     * resources.
     */
    fun toResultIconUiState(status: ValidateGiftCardStatusType): ResultIconUiState =
        when (status) {
            ValidateGiftCardStatusType.SUCCESS -> ResultIconUiState(resources.successIconRes(), resources.successIconContentDescription(), resources.successIconColorRes())
            ValidateGiftCardStatusType.ERROR -> ResultIconUiState(resources.errorIconRes(), resources.errorIconContentDescription(), resources.errorIconColorRes())
            ValidateGiftCardStatusType.INFO -> ResultIconUiState(resources.infoIconRes(), resources.infoIconContentDescription(), resources.infoIconColorRes())
        }

    /**
     * Every result button starts in the default button state; only its title, type and click
     * callback come from the domain button.
     */
    fun toResultButtonUiState(
        button: ValidateGiftCardButton,
        actions: PaymentDetailsGiftCardActions
    ): ValidateGiftCardResultButtonUiState =
        ValidateGiftCardResultButtonUiState(
            text = button.title,
            state = ButtonUiState.default,
            type = button.type,
            onClick = toActionCallback(button.action, actions)
        )

    /**
     * Returns the caller's lambda itself, not a wrapper, so a click invokes it directly; for
     * example, FINISH yields actions.onClose.
     */
    fun toActionCallback(
        action: ValidateGiftCardActionType,
        actions: PaymentDetailsGiftCardActions
    ): () -> Unit = when (action) {
        ValidateGiftCardActionType.PAY_WITH_AVAILABLE_FUNDS -> actions.onPayWithFunds
        ValidateGiftCardActionType.ADD_OTHER_CARD -> actions.onAddAnotherCard
        ValidateGiftCardActionType.CHOOSE_SUPPLEMENT_METHOD -> actions.onChooseSupplementMethod
        ValidateGiftCardActionType.CHOOSE_ANOTHER_METHOD -> actions.onChooseDifferentMethod
        ValidateGiftCardActionType.FINISH -> actions.onClose
    }
}
