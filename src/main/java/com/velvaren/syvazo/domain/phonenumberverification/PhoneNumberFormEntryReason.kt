package com.velvaren.syvazo.domain.phonenumberverification

/** Why the phone number form opened: the user changes the number, or it was not recognised. */
enum class PhoneNumberFormEntryReason {
    PHONE_NUMBER_CHANGE,
    UNRECOGNIZED_PHONE_NUMBER,
}
