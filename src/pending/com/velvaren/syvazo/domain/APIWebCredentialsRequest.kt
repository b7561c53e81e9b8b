package com.velvaren.syvazo.domain

import syvazo.a77
import syvazo.h77

/**
 * eventId defaults to null, so callers may leave it out.
 */
@h77(generateAdapter = true)
data class APIWebCredentialsRequest(
    @a77(name = "url")
    val url: WebCredentialsTarget,

    @a77(name = "eventId")
    val eventId: String? = null,
) {
    /**
     * Values: MY_ACCOUNT_PREMIUM, PREMIUM_BENEFIT_TICKETS, USER_CONSENTS, LOTTERY, EVENT
     */
    @h77(generateAdapter = false)
    enum class WebCredentialsTarget(private val value: String) {
        /**
         * Each constant repeats its name in the annotation and the value; renaming a constant does
         * not change those strings.
         */
        @a77(name = "MY_ACCOUNT_PREMIUM") MY_ACCOUNT_PREMIUM("MY_ACCOUNT_PREMIUM"),
        @a77(name = "PREMIUM_BENEFIT_TICKETS") PREMIUM_BENEFIT_TICKETS("PREMIUM_BENEFIT_TICKETS"),
        @a77(name = "USER_CONSENTS") USER_CONSENTS("USER_CONSENTS"),
        @a77(name = "LOTTERY") LOTTERY("LOTTERY"),
        @a77(name = "EVENT") EVENT("EVENT");
    }
}
