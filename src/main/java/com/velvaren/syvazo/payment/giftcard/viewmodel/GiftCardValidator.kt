package com.velvaren.syvazo.payment.giftcard.viewmodel

import com.velvaren.syvazo.validation.ValidationResources

/**
 * Checks the gift card form before the card is sent: the number and the PIN must be filled in.
 * Each check answers the field's error message, or null when the value passes.
 */
class GiftCardValidator(private val resources: ValidationResources) {

    fun validateCode(code: String): String? = resources.giftCardNumberError.takeIf { code.isBlank() }

    fun validatePin(pin: String): String? = resources.giftCardPinError.takeIf { pin.isBlank() }
}
