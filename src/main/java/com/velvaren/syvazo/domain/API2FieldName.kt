package com.velvaren.syvazo.domain

/** The form fields that the backend's validation names. */
enum class API2FieldName {
    GIFT_CARD_NUMBER,
    PIN
}
