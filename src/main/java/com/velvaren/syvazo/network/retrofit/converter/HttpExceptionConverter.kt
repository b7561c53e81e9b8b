package com.velvaren.syvazo.network.retrofit.converter

import com.velvaren.syvazo.domain.APICompleteLoyaltyAccount
import com.velvaren.syvazo.domain.APIErrorStatus
import com.velvaren.syvazo.domain.APIFormErrorResponse
import com.velvaren.syvazo.domain.APIProductReservationError
import com.velvaren.syvazo.network.retrofit.json.MoshiWrapper
import retrofit2.HttpException

/**
 * Reads the error body of a refused request as the app's API error types.
 */
class HttpExceptionConverter(private val moshiWrapper: MoshiWrapper) {

    /** The backend's message; without a readable body, an error with no message. */
    fun convertError(exception: HttpException): APIErrorStatus =
        exception.read(APIErrorStatus::class.java) ?: APIErrorStatus()

    /** The per-field errors of a refused form. */
    fun convertFormError(exception: HttpException): APIFormErrorResponse =
        exception.read(APIFormErrorResponse::class.java) ?: APIFormErrorResponse(emptyArray())

    /** The reason that a product reservation was refused; fails when the body doesn't tell it. */
    fun convert(exception: HttpException): APIProductReservationError =
        requireNotNull(exception.read(APIProductReservationError::class.java)) { "No reservation error in ${exception.code()}" }

    /** What a loyalty account still lacks, as a refused completeness check carries it; null when the body doesn't tell it. */
    fun convertLoyaltyAccount(exception: HttpException): APICompleteLoyaltyAccount? = exception.read(APICompleteLoyaltyAccount::class.java)

    private fun <T> HttpException.read(type: Class<T>): T? =
        response()?.errorBody()?.string()?.let { moshiWrapper.fromJsonOrNull(it, type) }
}
