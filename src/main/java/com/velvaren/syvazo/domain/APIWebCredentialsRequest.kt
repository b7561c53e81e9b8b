/*
 * Moshi-mapped request body pairing a required Url choice with an optional eventId that stays null
 * when absent. The nested enum maps each constant to a fixed wire name.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIWebCredentialsRequest(
    @Json(name = "url")
    val url: Url,

    @Json(name = "eventId")
    val eventId: String? = null,
) {
    /**
     * Values: MY_ACCOUNT_PREMIUM, PREMIUM_BENEFIT_TICKETS, USER_CONSENTS, LOTTERY, EVENT
     */
    @JsonClass(generateAdapter = false)
    enum class Url(private val value: String) {
        @Json(name = "MY_ACCOUNT_PREMIUM") MY_ACCOUNT_PREMIUM("MY_ACCOUNT_PREMIUM"),
        @Json(name = "PREMIUM_BENEFIT_TICKETS") PREMIUM_BENEFIT_TICKETS("PREMIUM_BENEFIT_TICKETS"),
        @Json(name = "USER_CONSENTS") USER_CONSENTS("USER_CONSENTS"),
        @Json(name = "LOTTERY") LOTTERY("LOTTERY"),
        @Json(name = "EVENT") EVENT("EVENT");
    }
}
