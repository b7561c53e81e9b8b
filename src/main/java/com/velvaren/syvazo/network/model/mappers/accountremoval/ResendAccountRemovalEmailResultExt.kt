/*
 * Turns the raw HTTP response of a resend-email call into a result: 200 becomes Success, 429
 * becomes RateLimitExceeded, and any other code throws HttpException. Both result kinds read the
 * RateLimit-Reset header through errorRateLimitResetValue.
 */
package com.velvaren.syvazo.network.model.mappers.accountremoval

import com.velvaren.syvazo.domain.accountremoval.ResendAccountRemovalEmailResult
import com.velvaren.syvazo.network.retrofit.converter.HttpResponseConverter
import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Response

fun Single<Response<Unit>>.mapResult(
    converter: HttpResponseConverter
) = map { it.toResendResult(converter) }

fun Response<Unit>.toResendResult(parser: HttpResponseConverter) =
    when (code()) {

        // For example, a RateLimit-Reset header of 45 gives resetInSeconds 45, while a missing
        // header leaves it null here, unlike the 30 fallback on success.
        429 -> {

            val rateLimitReset = errorRateLimitResetValue()
            val message = parser
                .parseError(errorBody()?.string())
                .message

            ResendAccountRemovalEmailResult.RateLimitExceeded(
                resetInSeconds = rateLimitReset,
                message = message
            )
        }

        // Without the header, 30 is used as the next reset value
        200 -> ResendAccountRemovalEmailResult.Success(
            resetInSeconds = errorRateLimitResetValue() ?: 30
        )

        else -> throw HttpException(this)
    }

/**
 * Returns null when the header is absent or is not an integer, such as 1.5.
 */
fun Response<*>.errorRateLimitResetValue() =
    headers()["RateLimit-Reset"]?.toIntOrNull()
