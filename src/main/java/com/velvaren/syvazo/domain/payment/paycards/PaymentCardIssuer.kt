package com.velvaren.syvazo.domain.payment.paycards

/** The issuer (scheme) of a payment card. */
enum class PaymentCardIssuer {
    VISA,
    MASTERCARD,
    MAESTRO,
    AMERICAN_EXPRESS,
    DINERS_CLUB,
    OTHER;

    companion object {
        /** The issuer named by the backend's type, ignoring case, spaces and dashes; OTHER if none. */
        fun fromType(rawType: String): PaymentCardIssuer {
            val normalized = rawType.trim().uppercase().replace(' ', '_').replace('-', '_')
            return entries.firstOrNull { it.name == normalized } ?: OTHER
        }
    }
}
