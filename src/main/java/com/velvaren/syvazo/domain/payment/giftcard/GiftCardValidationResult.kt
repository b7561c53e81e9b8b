package com.velvaren.syvazo.domain.payment.giftcard

import com.velvaren.syvazo.domain.validation.FieldValidationErrors

/** The answer to a gift card check: the checked card, or the errors of the form's fields. */
sealed class GiftCardValidationResult {

    /** The card was checked; [card] tells what it pays and what to show. */
    data class GiftCardValidationSuccess(val card: ValidatedGiftCard) : GiftCardValidationResult()

    /** The number or PIN was refused, field by field. */
    data class GiftCardValidationFieldsError(val errors: FieldValidationErrors) : GiftCardValidationResult()
}

/**
 * A checked gift card: the result to show, and whether it is still unused, so that it can be added
 * to the chosen cards.
 */
data class ValidatedGiftCard(
    val status: ValidateGiftCardStatus,
    val isUnused: Boolean,
) {
    val productsConflict: ValidateGiftCardProductsConflict?
        get() = status.productsConflict
}
