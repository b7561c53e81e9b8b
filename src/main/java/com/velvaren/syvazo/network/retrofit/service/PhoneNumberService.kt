/*
 * Reads the account's phone number, asks for an SMS code to be sent to a number given in the body,
 * and verifies a code. All paths sit under s/, and both POSTs answer with a success status.
 */
package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIPhoneNumber
import com.velvaren.syvazo.domain.APISmsCode
import com.velvaren.syvazo.domain.APISuccessStatus
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface PhoneNumberService {

    @GET("s/phone-number-verification/phone-number")
    fun getPhoneNumber(): Single<APIPhoneNumber>

    @POST("s/phone-number-verification/send-sms-code")
    fun sendSmsCode(@Body phoneNumber: APIPhoneNumber): Single<APISuccessStatus>

    @POST("s/phone-number-verification/sms-code")
    fun verifySmsCode(@Body smsCode: APISmsCode): Single<APISuccessStatus>
}
