package com.velvaren.syvazo.validation

import android.content.Context
import com.velvaren.syvazo.R

/**
 * The messages that a form field shows when its value breaks a validation rule.
 */
class ValidationResources(private val context: Context) {
    val firstNameError: String get() = context.getString(R.string.ui_core_validation_first_name_error)
    val lastNameError: String get() = context.getString(R.string.ui_core_validation_last_name_error)
    val phoneNumberError: String get() = context.getString(R.string.ui_core_validation_phone_number_error)
    val giftCardNumberError: String get() = context.getString(R.string.payment_gift_card_number_required)
    val giftCardPinError: String get() = context.getString(R.string.payment_gift_card_pin_required)
}
