package com.velvaren.syvazo.network.retrofit.converter

import com.velvaren.syvazo.domain.APIErrorStatus
import com.velvaren.syvazo.network.retrofit.json.MoshiWrapper

/**
 * Reads a response's raw JSON text as the app's API types.
 */
class HttpResponseConverter(val moshiWrapper: MoshiWrapper) {

    /** Reads [json] as [T]; fails when it is empty or not a [T]. */
    inline fun <reified T> convert(json: String?): T =
        requireNotNull(moshiWrapper.moshi.adapter(T::class.java).fromJson(json.orEmpty())) { "Empty body for ${T::class.java.simpleName}" }

    /** The backend's error message in [json]; without a readable one, an error with no message. */
    fun parseError(json: String?): APIErrorStatus =
        json?.let { moshiWrapper.fromJsonOrNull(it, APIErrorStatus::class.java) } ?: APIErrorStatus()
}
