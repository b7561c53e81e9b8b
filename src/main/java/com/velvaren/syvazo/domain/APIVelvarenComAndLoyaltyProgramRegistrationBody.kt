package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a request body to register a store account user together with the loyalty program.
 *
 *  @property email [String] user email.
 *  @property password [String] user password.
 *  @property consentConditions [Boolean] true, if terms and conditions are accepted, false otherwise.
 *  @property consentNewsletter [Boolean] true, if user wants to receive newsletter, false otherwise.
 *  @property firstName [String] optional, user first name.
 *  @property lastName [String] optional, user last name.
 *  @property phoneNumber [String] optional, user phone number.
 *  @property consentPhoneCall [Boolean] optional, true if a phone call is allowed to be done with user, false otherwise.
 */
@JsonClass(generateAdapter = true)
internal data class APIVelvarenComAndLoyaltyProgramRegistrationBody(
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String,
    @Json(name = "consentConditions") val consentConditions: Boolean,
    @Json(name = "consentNewsletter") val consentNewsletter: Boolean,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "consentPhoneCall") val consentPhoneCall: Boolean? = false
)
