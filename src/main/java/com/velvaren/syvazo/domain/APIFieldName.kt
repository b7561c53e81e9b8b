package com.velvaren.syvazo.domain

/** The form fields that the backend's older validation names. */
enum class APIFieldName {
    GIFT_CARD_NUMBER,
    PIN
}
