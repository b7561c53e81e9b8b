package com.velvaren.syvazo.payment.giftcard.viewmodel

import com.velvaren.syvazo.domain.inputform.FormType
import com.velvaren.syvazo.domain.payment.giftcard.GiftCardValidationResult
import com.velvaren.syvazo.domain.validation.FieldValidationErrors
import com.velvaren.syvazo.domain.validation.FieldValidationName
import com.velvaren.syvazo.platformanalytics.FormAnalytics
import com.velvaren.syvazo.platformanalytics.GiftCardAnalytics

/**
 * The gift card sheet's events as the view model names them: the sheet shown, the PIN shown or
 * hidden, a card accepted or refused field by field, the categories opened, another method chosen.
 */
class PaymentDetailsGiftCardAnalytics(
    private val giftCardAnalytics: GiftCardAnalytics,
    private val formAnalytics: FormAnalytics,
) {
    fun shoView() {
        giftCardAnalytics.onGiftCardShown()
        formAnalytics.onFormShown(FormType.GIFT_CARD)
    }

    fun showPass(unhide: Boolean) = giftCardAnalytics.onGiftCardVisibilityChanged(unhide)

    fun addGCDsu(result: GiftCardValidationResult.GiftCardValidationSuccess) {
        formAnalytics.onFormSubmitted(FormType.GIFT_CARD)
        if (result.card.isUnused) giftCardAnalytics.onGiftCardActivated() else giftCardAnalytics.onGiftCardBalanceShown()
    }

    fun addGCDer(errors: FieldValidationErrors) = FieldValidationName.values().forEach { name ->
        errors.getErrorsFor(name)?.forEach { formAnalytics.onUserFormError(FormType.GIFT_CARD, name.name, it) }
    }

    fun chGCD() = giftCardAnalytics.onGiftCardHelpClicked()

    fun chDiffMethod() = giftCardAnalytics.onGiftCardClosed()
}
