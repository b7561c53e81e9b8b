package com.velvaren.syvazo.domain.validation

/** The form fields checked by the backend's validation. */
enum class FieldValidationName {
    GIFT_CARD_NUMBER,
    PIN;

    companion object {
        /** The field named [value] (its enum name, any case), or null for a name it does not know. */
        fun fromValue(value: String): FieldValidationName? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
