package com.velvaren.syvazo.network.model.mappers.account

import com.velvaren.syvazo.domain.APIAccountAvailableFundsSection
import com.velvaren.syvazo.domain.account.funds.AccountAvailableFundsResult
import com.velvaren.syvazo.network.retrofit.converter.HttpResponseConverter

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Response

/**
 * Transforms a Single of raw HTTP response into a typed domain result.
 * Handles both 200 and 204 status codes, throws [HttpException] for others.
 */
fun Single<out Response<*>>.mapAvailableFunds(
    converter: HttpResponseConverter
): Single<AccountAvailableFundsResult> = map { response ->
    when (response.code()) {
        // The body is cast because the response type is star-projected. string() reads the body
        // once and closes it.
        200 -> {
            val apiSection = converter.convert<APIAccountAvailableFundsSection>(
                (response.body() as ResponseBody?)?.string()
            )
            AccountAvailableFundsResult.Available(apiSection.toAccountAvailableFundsSection())
        }
        // A 204 response has no body, so no conversion is attempted.
        204 -> AccountAvailableFundsResult.NoFunds
        else -> throw HttpException(response)
    }
}
