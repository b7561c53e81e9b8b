/*
 * Holds a first name, surname and phone number as required, non-null strings under JSON keys of
 * the same names.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class APIReservationUserData(
        @Json(name = "firstName")
        val firstName: String,
        @Json(name = "surname")
        val surname: String,
        @Json(name = "phoneNumber")
        val phoneNumber: String
)
