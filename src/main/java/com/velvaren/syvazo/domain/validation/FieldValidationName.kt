package com.velvaren.syvazo.domain.validation

/** The form fields checked by the backend's validation. */
enum class FieldValidationName {
    GIFT_CARD_NUMBER,
    PIN
}
