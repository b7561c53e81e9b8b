/*
 * Fetches installment calculator settings and loan terms with suspend functions rather than RxJava
 * types. Retrofit runs each call inside the coroutine, returns the parsed body and throws
 * HttpException on a non-2xx status. Initial settings and calculation come in plain and s/ forms
 * with the same bodies and results, and all of these calls are POSTs that carry their input in the
 * body.
 */
package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIInstallmentPaymentCalculatorInitialSettings
import com.velvaren.syvazo.domain.APIInstallmentPaymentCalculatorInitialSettingsParams
import com.velvaren.syvazo.domain.APIInstallmentPaymentCalculatorParams
import com.velvaren.syvazo.domain.APIInstallmentPaymentCheckoutCalculatorParams
import com.velvaren.syvazo.domain.APIInstallmentPaymentLoanTerms
import retrofit2.http.Body
import retrofit2.http.POST

internal interface InstallmentService {

    @POST("installment-payment/calculator-initial-settings")
    suspend fun getCalculatorInitialSettings(
        @Body body: APIInstallmentPaymentCalculatorInitialSettingsParams
    ): APIInstallmentPaymentCalculatorInitialSettings

    @POST("installment-payment/calculate")
    suspend fun calculateInstallment(
        @Body body: APIInstallmentPaymentCalculatorParams
    ): APIInstallmentPaymentLoanTerms

    @POST("s/installment-payment/calculator-initial-settings")
    suspend fun getCalculatorInitialSettingsSecure(
        @Body body: APIInstallmentPaymentCalculatorInitialSettingsParams
    ): APIInstallmentPaymentCalculatorInitialSettings

    @POST("s/installment-payment/calculate")
    suspend fun calculateInstallmentSecure(
        @Body body: APIInstallmentPaymentCalculatorParams
    ): APIInstallmentPaymentLoanTerms

    /**
     * Exists only under s/cart and takes its own checkout parameter type, yet it answers with the
     * same loan terms as the other calculations.
     */
    @POST("s/cart/installment-payment/checkout-calculate")
    suspend fun calculateCheckoutInstallmentSecure(
        @Body body: APIInstallmentPaymentCheckoutCalculatorParams
    ): APIInstallmentPaymentLoanTerms
}
