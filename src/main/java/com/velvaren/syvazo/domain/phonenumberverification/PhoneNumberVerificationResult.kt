package com.velvaren.syvazo.domain.phonenumberverification

/** What the backend said of an SMS code sent to verify the phone number. */
sealed class PhoneNumberVerificationResult

/** The code was right: the number is verified. */
object PhoneNumberVerificationSuccess : PhoneNumberVerificationResult()

/** The code was refused, with the backend's [message]. */
data class PhoneNumberVerificationError(val message: String) : PhoneNumberVerificationResult()
