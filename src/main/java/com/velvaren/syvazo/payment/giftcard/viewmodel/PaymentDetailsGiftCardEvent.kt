package com.velvaren.syvazo.payment.giftcard.viewmodel

import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.payment.giftcard.view.error.sheet.GiftCardCategoriesArgs

/** What the gift card sheet does once: close with a result, open the categories, show an error. */
sealed class PaymentDetailsGiftCardEvent {
    class OpenAppError(val error: AppError) : PaymentDetailsGiftCardEvent()
    object ChooseOtherMethod : PaymentDetailsGiftCardEvent()
    class ChooseSupplementMethod(val result: FragmentResult) : PaymentDetailsGiftCardEvent()
    class Finish(val result: FragmentResult) : PaymentDetailsGiftCardEvent()
    class PayWithAvailableFunds(val result: FragmentResult) : PaymentDetailsGiftCardEvent()
    class OpenProductsConflict(val args: GiftCardCategoriesArgs) : PaymentDetailsGiftCardEvent()
    class CloseClicked(val result: FragmentResult) : PaymentDetailsGiftCardEvent()
}

/** What the user does on the gift card form. */
sealed class PaymentDetailsGiftCardAction {
    class CodeChanged(val code: String) : PaymentDetailsGiftCardAction()
    class PinChanged(val pin: String) : PaymentDetailsGiftCardAction()
    object AddGiftCardClick : PaymentDetailsGiftCardAction()
    object ProductsConflictClick : PaymentDetailsGiftCardAction()
    class PasswordIconClick(val unhide: Boolean) : PaymentDetailsGiftCardAction()
}

/** The callbacks that the result's buttons run, one per action type the backend names. */
class PaymentDetailsGiftCardActions(
    val onAddAnotherCard: () -> Unit,
    val onPayWithFunds: () -> Unit,
    val onChooseDifferentMethod: () -> Unit,
    val onChooseSupplementMethod: () -> Unit,
    val onClose: () -> Unit,
)
