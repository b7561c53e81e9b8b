package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents user entity provided by the store API.
 *
 *  @property id [String] user id.
 *  @property email [String] user's email address.
 *  @property consentNewsletterGranted [Boolean] true if user expressed a consent to be notified about the newsletter, false otherwise.
 *  @property state [APIVelvarenComUserState] user state.
 *  @property nickname [String] optional, user nickname.
 *  @property myStoreId [Int] optional, id of user's selected shop.
 */
@JsonClass(generateAdapter = true)
data class APIVelvarenComUser(
    @Json(name = "id") val id: String,
    @Json(name = "email") val email: String,
    @Json(name = "consentNewsletterGranted") val consentNewsletterGranted: Boolean,
    @Json(name = "state") val state: APIVelvarenComUserState,
    @Json(name = "nickname") val nickname: String? = null,
    @Json(name = "myStoreId") val myStoreId: Int? = null,
)
