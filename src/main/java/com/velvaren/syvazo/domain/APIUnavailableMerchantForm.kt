/*
 * Holds a return form's title and message, the merchant's email and phone number, and a contact
 * message, all required non-null strings in JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIUnavailableMerchantForm(
    @Json(name = "returnFormTitle") val returnFormTitle: String,
    @Json(name = "returnFormMessage") val returnFormMessage: String,
    @Json(name = "merchantEmail") val merchantEmail: String,
    @Json(name = "merchantPhoneNumber") val merchantPhoneNumber: String,
    @Json(name = "contactVelvarenMessage") val contactVelvarenMessage: String
)
