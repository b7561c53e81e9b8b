/*
 * Wraps the array of favourite lists found under the JSON key favourites.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIFavouritesPreview(
  @Json(name = "favourites") val favourites: Array<APIFavouriteList>
)
